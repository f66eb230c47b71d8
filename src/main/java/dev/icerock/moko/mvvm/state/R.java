package dev.icerock.moko.mvvm.state;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131364462;
        public static final int view_tree_view_model_store_owner = 2131364465;
    }
}
