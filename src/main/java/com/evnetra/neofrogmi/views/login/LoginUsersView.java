/*
 * Account picker that lists the stored API key accounts and lets the user log in with one, delete
 * one or add another. Two intent extras choose the mode: opened from settings, opened from home,
 * or neither. The mode sets the header, the toolbar, the back behavior and how the adapter shows
 * accounts. Choosing an account ends the current session and logs in again with that account's
 * stored username and password. On success the server's key is saved. A 401 or 403 shows an error.
 * Any other failure continues with the stored key. The body of onCreate needs the flags to be read
 * and the views to be bound during the base onCreate, and binding reads the settings flag.
 */
package com.evnetra.neofrogmi.views.login;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.LoginController;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.models.others.UserModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.views.HomeView;
import com.evnetra.neofrogmi.views.components.adapters.UserAdapter;
import com.evnetra.neofrogmi.views.components.adapters.custom.RealmRecyclerViewAdapter2;

import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class LoginUsersView extends NeoCaldatoActivity<LoginController> {

    private RecyclerView mRecyclerView;
    private UserAdapter mAdapter;
    private View mAddUserButton;
    private View mLogoView;
    private View mToolbar;
    private TextView mTitle;
    private View mStagingText;
    /**
     * Intent extra key that marks an opening from settings. The home flag uses a literal key.
     */
    public static String BUNDLE_COME_FROM_SETTINGS_VIEW = "BUNDLE_COME_FROM_SETTINGS_VIEW";
    private boolean mComeFromSettings;
    private boolean mComeFromHome;
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onControllerReady() {
        mComeFromSettings = getIntent().getBooleanExtra(BUNDLE_COME_FROM_SETTINGS_VIEW,false);
        mComeFromHome = getIntent().getBooleanExtra("BUNDLE_CAME_FROM_HOME",false);
    }

    @Override
    public void onBackPressed() {
        // When opened from settings, the back press is consumed and nothing happens.
        if(!mComeFromSettings){
            if (mComeFromHome) {
                // Passes this screen's extras on to HomeView.
                getController().goToActivity(HomeView.class, getIntent().getExtras(), true);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState,new LoginController(this));

        // From settings: no logo, a manage-accounts title and an arrow back icon. From home: no
        // logo and a different back icon. Otherwise: logo only, with no toolbar. The last two
        // modes share the select-account title.
        if(mComeFromSettings){
            mLogoView.setVisibility(View.GONE);
            mTitle.setText(getString(R.string.manage_accounts));
            mToolbar.setVisibility(View.VISIBLE);
            addToolbar(R.drawable.ic_arrow_back,true);
        }else{
            if(mComeFromHome){
                mLogoView.setVisibility(View.GONE);
                mToolbar.setVisibility(View.VISIBLE);
                addToolbar(R.drawable.caldato_back_ic,true);
            }else {
                mLogoView.setVisibility(View.VISIBLE);
                mToolbar.setVisibility(View.GONE);
            }
            mTitle.setText(getString(R.string.select_an_account));
        }
        mAdapter.setComeFromSettings(mComeFromSettings);
        mAdapter.setOnDeleteUserClickListener(new RealmRecyclerViewAdapter2.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                DialogManager dialogManager = new DialogManager(LoginUsersView.this);
                dialogManager.createAlertBuilder(getString(R.string.confirm_delete_account),
                        getString(R.string.confirm_delete_account_desc),
                        getString(R.string.delete),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletion runs only when the user confirms. The cancel button has
                                // no listener, so it only closes the dialog.
                                getController().deleteApiKeyModel(mAdapter.getItem(position));
                            }
                        },
                        getString(R.string.cancel), null
                ).show();
            }
        });
        mAdapter.setOnItemClickListener(new RealmRecyclerViewAdapter2.OnItemClickListener() {
            @Override
            public void onClick(final int position) {
                // Indeterminate progress dialog, dismissed on every result path below.
                mLoadingDialog = ProgressDialog.show(LoginUsersView.this, "", getString(R.string.authenticate_loaging), true);
                final UserModel userModel = mAdapter.getItem(position).getUsers();
                // The current session is ended before the new login, so the outcome decides which
                // session gets saved.
                getController().logoutFromSession();

                // Authenticate user
                getController().loginFromServer(new NetworkManager.HTTPRequestListener<ApiKeyModel>() {
                    @Override
                    public void onSuccess(@Nullable List<? extends ApiKeyModel> response) {
                        // Expects at least one key in the response and saves the first one.
                        getController().saveCurrentSession(response.get(0));
                        getController().goToNextViewAfterClickLogin();
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(@Nullable VolleyError error) {
                        // A 401 means wrong credentials and a 403 means too many attempts. In both
                        // cases the user stays on this screen.
                        if (error != null && error.networkResponse != null
                                && (error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || error.networkResponse.statusCode == HttpURLConnection.HTTP_FORBIDDEN)) {
                            // the server rejected the stored credentials
                            mLoadingDialog.dismiss();
                            Toast.makeText(LoginUsersView.this, error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ? R.string.wrong_username_or_password : R.string.max_attempts_reached, Toast.LENGTH_LONG).show();
                            return;
                        }
                        // on any other error, continue with the stored account
                        getController().saveCurrentSession(mAdapter.getItem(position));
                        getController().goToNextViewAfterClickLogin();
                        mLoadingDialog.dismiss();
                    }
                }, userModel.getUsername(), userModel.getPassword());
            }
        });
        mAddUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle;
                // The incoming extras are reused when present, and the added flag tells LoginView
                // it was opened from this list.
                if(getIntent().getExtras() == null)
                    bundle = new Bundle();
                else
                    bundle = getIntent().getExtras();
                bundle.putBoolean("BUNDLE_COME_FROM_USERS_LOGIN",true);

                getController().goToActivity(LoginView.class,bundle,true);
            }
        });
    }

    @Override
    protected void setUpBindWidgets() {
        setContentView(R.layout.activity_login_users_view);
        //other views
        mStagingText = findViewById(R.id.staging_flag);
        mAddUserButton = findViewById(R.id.users_add_user_button);
        mToolbar = findViewById(R.id.toolbar);
        mLogoView = findViewById(R.id.neofrogmi_logo);
        // Recyclerview with API keys from current environment
        RealmResults<ApiKeyModel> apiKeysModels = getController().getApiKeyModelsForCurrentEnvironment(!mComeFromSettings);
        // The adapter is built over the Realm results with the controller's default Realm.
        mAdapter = new UserAdapter(this, getController().getDefaultRealm(), apiKeysModels, true);
        mRecyclerView = (RecyclerView) findViewById(R.id.users_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mTitle = findViewById(R.id.start_session_as);
    }
}
