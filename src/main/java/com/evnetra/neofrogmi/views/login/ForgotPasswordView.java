/*
 * Password recovery screen. The activity shows an email entry fragment, checks the address
 * locally, and then asks the controller to send a recovery request while a loading overlay is
 * shown. On success the container switches to a confirmation fragment. On error a toast appears,
 * with a separate message for a 404. The controller, fragment manager and overlay are kept in
 * static fields so the static nested fragments and request helpers can reach them. These fields
 * must be set before any request starts. Returning from the email app opened by the confirmation
 * fragment sends the user to the login screen.
 */
package com.evnetra.neofrogmi.views.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.evnetra.neofrogmi.R;
import com.evnetra.neofrogmi.controllers.LoginController;
import com.evnetra.neofrogmi.helpers.NetworkManager;
import com.evnetra.neofrogmi.helpers.ui.DialogManager;
import com.evnetra.neofrogmi.helpers.ui.UIColorManager;
import com.evnetra.neofrogmi.models.others.ApiKeyModel;
import com.evnetra.neofrogmi.utils.NeoCaldatoActivity;
import com.evnetra.neofrogmi.utils.tools.StringFormatUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ForgotPasswordView extends NeoCaldatoActivity<LoginController>{

    /**
     * These static fields are overwritten by each new instance of the activity, so the helpers
     * always act on the most recently created one.
     */
    private static LoginController mController;
    private static FragmentManager mFragmentManager;
    private static View mLoadingView;

    static LoginController getLoginController(){
        return mController;
    }

    static FragmentManager getRecoveryFragmentManager(){
        return mFragmentManager;
    }

    static View getLoadingView(){
        return mLoadingView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored, so any returning activity, including a cancelled
        // email app, leads to LoginView.
        getController().goToActivity(LoginView.class, null, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, new LoginController(this));
        // Published to the static field here so that requestForRecoveryPassword can reach the
        // controller from a nested fragment.
        mController = getController();
        mFragmentManager = getSupportFragmentManager();
        // Each onCreate puts the email entry fragment in the container, replacing whatever
        // fragment was there.
        mFragmentManager.beginTransaction().replace(R.id.frame_content_forgot_password, RecoverPasswordFragment.newInstance()).commit();

        setCustomColors();
    }

    @Override
    protected void setCustomColors() {
        super.setCustomColors();
        UIColorManager instance = UIColorManager.getInstance();
        // The content area and the toolbar both get the secondary color.
        instance.setColor((Context) this,(View) findViewById(R.id.content),UIColorManager.IS_SECONDARY);
        instance.setColor(this,getToolbar(),UIColorManager.IS_SECONDARY);

    }

    @Override
    protected void setUpBindWidgets() {
        setContentView(R.layout.activity_forgot_password);
        addToolbar(R.drawable.ic_arrow_back_white_24dp,true);

        // The static show and hide helpers animate this overlay, so it must be bound before the
        // first request.
        mLoadingView = findViewById(R.id.recover_password_loading_layout);
    }

    // **** Fragment Logic ****

    public static class RecoverPasswordFragment extends Fragment{

        public static RecoverPasswordFragment newInstance() {
            return new RecoverPasswordFragment();
        }

        private EditText mEmailEditText;
        private Button mBtnRecoverPassword;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // With a null parent, layout parameters on the layout's root are not applied.
            return inflater.inflate(R.layout.fragment_forgot_password_write_email,null);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            mEmailEditText = view.findViewById(R.id.forgot_password_email);
            mBtnRecoverPassword = view.findViewById(R.id.button_recover_password);
            mBtnRecoverPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address is checked locally before any network call. The toast is skipped
                    // when the fragment is detached, because it needs an activity.
                    if (!StringFormatUtils.isEmail(mEmailEditText.getText().toString())) {
                        if (getActivity() != null)
                            DialogManager.showToast(getActivity(), R.string.you_must_enter_a_valid_email, Toast.LENGTH_SHORT);
                    } else
                        requestPasswordRecovery(mEmailEditText.getText().toString());

                }
            });

            UIColorManager.getInstance().setColor(getActivity(),mBtnRecoverPassword);
        }
    }

    private static void requestPasswordRecovery(String email){
        requestForRecoveryPassword(email);
    }


    private static void requestForRecoveryPassword(String email) {
        // The overlay fades in before the request is sent, and it only becomes VISIBLE when that
        // animation ends.
        showLoadingLayout();
        mController.recoverPasswordFromServer(new NetworkManager.HTTPRequestListener<ApiKeyModel>() {
            @Override
            public void onSuccess(@Nullable List<? extends ApiKeyModel> response) {
                hideLoading();
                // The response list is not read; any success shows the confirmation fragment.
                getRecoveryFragmentManager().beginTransaction().replace(R.id.frame_content_forgot_password, SuccessRecoverPasswordFragment.newInstance()).commit();
            }

            @Override
            public void onError(@Nullable VolleyError error) {
                hideLoading();
                // Only a 404 reports an unknown email. Every other error, including a null error
                // or one with no network response, shows the invalid-email message.
                if(error != null && error.networkResponse != null && error.networkResponse.statusCode == 404){
                    if(getLoginController().getContext() != null)
                        DialogManager.showToast(getLoginController().getContext(), R.string.email_not_found,Toast.LENGTH_SHORT );
                }else{
                    if(getLoginController().getContext() != null)
                        DialogManager.showToast(getLoginController().getContext(), R.string.you_must_enter_a_valid_email,Toast.LENGTH_SHORT );
                }
            }
        },email);
    }

    static void hideLoading() {
        hideLoadingLayout();
    }


    private static void hideLoadingLayout() {
        // Fades the overlay to transparent over 500 ms and then removes it from layout with GONE.
        mLoadingView.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getLoadingView().setVisibility(View.GONE);
            }
        });
    }

    private static void showLoadingLayout() {
        // Fades the overlay to half opacity over 200 ms.
        mLoadingView.animate().alpha(0.5f).setDuration(200).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                getLoadingView().setVisibility(View.VISIBLE);
            }
        });
    }

    public static class SuccessRecoverPasswordFragment extends Fragment{

        /**
         * This request code is passed to startActivityForResult, but the activity's
         * onActivityResult does not check it.
         */
        public static int CHECK_EMAIL_ACTIVITY_RESULT = 1435;

        public static SuccessRecoverPasswordFragment newInstance(){
            return new SuccessRecoverPasswordFragment();
        }
        private View mCheckEmailButton;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_forgot_password_success,null);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            mCheckEmailButton = view.findViewById(R.id.check_email_button);
            mCheckEmailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the main screen of an email app. If the device has none, the exception
                    // is caught and the tap does nothing.
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_APP_EMAIL);
                    try {
                        startActivityForResult(i, CHECK_EMAIL_ACTIVITY_RESULT);
                    } catch (ActivityNotFoundException e) {
                        // No email application available on this device
                    }
                }
            });
        }
    }

}
