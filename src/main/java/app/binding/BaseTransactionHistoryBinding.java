/*
 * Abstract data binding for the transaction history screen; a subclass finds the views and passes
 * them in. It gives callers the transaction list, a loader and two state containers, no-internet
 * and empty-state, each paired with an included child binding for its contents.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnolix.R;

/**
 * Binding of fragment_transaction_history.xml; the concrete class TransactionHistoryBinding finds its views.
 */
public abstract class BaseTransactionHistoryBinding extends ViewDataBinding {
    /**
     * noInternet and emptyState are child bindings for included layouts, kept apart from the
     * ConstraintLayout fields noInternetLayout and emptyStateContainer.
     */
    public final ImageHeaderBinding noInternet;
    public final CardItemBinding emptyState;
    public final ContentLoadingProgressBar loader;
    public final ConstraintLayout noInternetLayout;
    public final ConstraintLayout emptyStateContainer;
    public final RecyclerView rvTransactions;

    protected BaseTransactionHistoryBinding(Object component, View root,
            ImageHeaderBinding noInternet,
            CardItemBinding emptyState,
            ContentLoadingProgressBar loader,
            ConstraintLayout noInternetLayout,
            ConstraintLayout emptyStateContainer,
            RecyclerView rvTransactions) {
        // No observable local fields are declared to ViewDataBinding.
        super(component, root, 0);
        this.noInternet = noInternet;
        this.emptyState = emptyState;
        this.loader = loader;
        this.noInternetLayout = noInternetLayout;
        this.emptyStateContainer = emptyStateContainer;
        this.rvTransactions = rvTransactions;
    }
}
