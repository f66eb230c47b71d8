package com.solnolix.login;

import android.os.Bundle;

import com.solnolix.R;
import com.solnolix.base.BaseActivity;
import com.solnolix.utils.Constants;

/**
 * Hosts the full-screen login (login_fragment_container), opened by the splash, by logout and by a failed
 * token refresh. It keeps the link to open after login ("forward_uri") and the page a caller asked to
 * return to ("navigation").
 */
public class LoginActivity extends BaseActivity {
    private String deeplinkUri;
    private String navigateTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        deeplinkUri = getIntent().getStringExtra(Constants.FORWARD_URI);
        navigateTo = getIntent().getStringExtra(Constants.NAVIGATION);
    }

    public String getDeeplinkUri() {
        return deeplinkUri;
    }

    public void setDeeplinkUri(String deeplinkUri) {
        this.deeplinkUri = deeplinkUri;
    }

    public String getNavigateTo() {
        return navigateTo;
    }

    public void setNavigateTo(String navigateTo) {
        this.navigateTo = navigateTo;
    }
}
