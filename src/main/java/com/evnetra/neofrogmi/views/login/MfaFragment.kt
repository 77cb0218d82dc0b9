/*
 * Collects a six-digit MFA code in six one-character fields and sends it, with the username and
 * password passed in the arguments, through the host activity's LoginViewModel. newInstance stores
 * the credentials, and onViewCreated reads them back, wires the fields and observes the loading
 * state. Each field's watcher moves focus forward and enables submit only while all six hold one
 * character, and the delete key steps back. A six-digit clipboard string is offered in a dialog on
 * resume, or filled in by the paste menu. The request callbacks either go home, mark the fields
 * with an error, or show a toast.
 */
package com.evnetra.neofrogmi.views.login

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evnetra.neofrogmi.R
import com.evnetra.neofrogmi.databinding.FragmentMfaBinding
import com.evnetra.neofrogmi.helpers.CurrentSession
import com.evnetra.neofrogmi.helpers.ui.DialogManager
import com.evnetra.neofrogmi.v2.background.logservice.Frog
import com.evnetra.neofrogmi.v2.ui.viewmodels.LoginViewModel
import com.evnetra.neofrogmi.v2.utilities.helpers.JWTRefreshTokenManager
import java.net.HttpURLConnection

class MfaFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentMfaBinding? = null
    internal val binding get() = _binding!!
    /**
     * Filled from the arguments in onViewCreated. If either key is missing, the value stays null
     * and buttonAction sends no request.
     */
    private var username: String? = null
    private var password: String? = null
    private var loadingDialog: ProgressDialog? = null
    /**
     * Both lateinit fields are assigned in onViewCreated, and any use before that throws.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var submitButton: Button

    companion object {
        /**
         * The "username" and "password" keys must match the ones read in onViewCreated.
         */
        fun newInstance(username: String, password: String): MfaFragment {
            val fragment = MfaFragment()
            val args = Bundle().apply {
                putString("username", username)
                putString("password", password)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMfaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onResume() {
        super.onResume()
        // Posting defers the clipboard check to a later pass of the view's message queue instead
        // of running it inside onResume.
        binding.root.post {
            checkClipboardForCode()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        submitButton = binding.btnSubmitMfa

        // The cast requires the host to be LoginView, so the fragment shares the activity's view
        // model. Any other host throws ClassCastException.
        viewModel = (activity as LoginView).viewModel

        username = arguments?.getString("username")
        password = arguments?.getString("password")

        observeLoadingState()
        setupEditTexts()

        // Submit starts disabled. Only afterTextChanged or the paste dialog turns it on.
        submitButtonDisabled()
        setupListeners()
    }

    private fun setupListeners() {
        submitButton.setOnClickListener {
            buttonAction()
        }
    }

    private fun observeLoadingState() {
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingDialog = ProgressDialog.show(
                    context,
                    "",
                    getString(R.string.authenticate_loaging),
                    true
                )
            } else {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Wires one field into the chain: typing moves focus to next, and delete on an empty field
     * moves back to previous. A null next or previous marks an end of the chain.
     */
    private fun configureEditText(
        current: EditText,
        next: EditText?,
        previous: EditText? = null
    ) {
        current.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // A field's error is dropped as soon as the user starts editing it.
                if (current.error != null) {
                    current.error = null
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Focus advances when the field holds exactly one character after the change. For
                // the last field, next is null, so focus stays.
                if (s?.length == 1) {
                    next?.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Rechecks all six fields after every change. For example, with five filled,
                // typing into the sixth enables submit, and clearing any field disables it again.
                val allFilled = listOf(
                    binding.etMfaDigit1,
                    binding.etMfaDigit2,
                    binding.etMfaDigit3,
                    binding.etMfaDigit4,
                    binding.etMfaDigit5,
                    binding.etMfaDigit6
                ).all { it.text.length == 1 }

                if (allFilled) {
                    submitButtonEnabled()
                } else {
                    submitButtonDisabled()
                }
            }
        })

        // On a delete press, if the current field is already empty, the previous field's digit is
        // erased and focus moves there, so backspace on an empty field 3 clears field 2. Returning
        // false lets the EditText still handle the key. Every delete press also clears the error
        // marks on all fields.
        current.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (previous != null && current.text.isEmpty()) {
                    previous.text.clear()
                    previous.requestFocus()
                }
                clearAllErrors()
            }
            false
        }

        // Replaces the click on the insertion menu's paste item with handlePasteAction. Returning
        // true from that listener consumes the click, so the default paste into one field does not
        // run.
        current.customInsertionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = true

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.findItem(android.R.id.paste)?.setOnMenuItemClickListener {
                    handlePasteAction()
                    true
                }
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /**
     * Fills the fields only when the first clip item is exactly six digits, such as "123456".
     * Anything else, such as "12345", is ignored.
     */
    private fun handlePasteAction() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            val clipboardText = clipData.getItemAt(0).text?.toString()
            if (!clipboardText.isNullOrEmpty() && clipboardText.length == 6 && clipboardText.all { it.isDigit() }) {
                val inputFields = listOf(
                    binding.etMfaDigit1,
                    binding.etMfaDigit2,
                    binding.etMfaDigit3,
                    binding.etMfaDigit4,
                    binding.etMfaDigit5,
                    binding.etMfaDigit6
                )

                binding.etMfaDigit1.requestFocus()
                // Each setText fires that field's watcher. After the sixth digit, allFilled
                // becomes true and submit is enabled.
                clipboardText.forEachIndexed { index, char ->
                    inputFields[index].setText(char.toString())
                }
                // Focus ends on the last field with the cursor after its digit.
                inputFields.last().apply {
                    requestFocus()
                    setSelection(text.length)
                }
            }
        }
    }

    /**
     * Uses the same six-digit test as handlePasteAction, but offers the code through a dialog
     * instead of filling the fields directly.
     */
    private fun checkClipboardForCode() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip

        if (clipData != null && clipData.itemCount > 0) {
            val clipboardText = clipData.getItemAt(0).text?.toString()

            if (!clipboardText.isNullOrEmpty() && clipboardText.length == 6 && clipboardText.all { it.isDigit() }) {
                showPasteDialog(clipboardText)
            }
        }
    }

    private fun showPasteDialog(clipboardText: String) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.code_detected))
            setMessage(getString(R.string.code_detected_text))
            // Choosing paste fills the fields and calls buttonAction at once, so the code is
            // submitted without another tap.
            setPositiveButton(getString(R.string.paste)) { _, _ ->
                binding.etMfaDigit1.setText(clipboardText[0].toString())
                binding.etMfaDigit2.setText(clipboardText[1].toString())
                binding.etMfaDigit3.setText(clipboardText[2].toString())
                binding.etMfaDigit4.setText(clipboardText[3].toString())
                binding.etMfaDigit5.setText(clipboardText[4].toString())
                binding.etMfaDigit6.setText(clipboardText[5].toString())
                submitButtonEnabled()
                buttonAction()
            }
            // A null listener means cancel only dismisses the dialog.
            setNegativeButton(getString(R.string.cancelButton), null)
        }.create().show()
    }

    /**
     * Field 1 has no previous field and field 6 has no next field, which closes both ends of the
     * chain.
     */
    private fun setupEditTexts() {
        configureEditText(binding.etMfaDigit1, binding.etMfaDigit2)
        configureEditText(binding.etMfaDigit2, binding.etMfaDigit3, binding.etMfaDigit1)
        configureEditText(binding.etMfaDigit3, binding.etMfaDigit4, binding.etMfaDigit2)
        configureEditText(binding.etMfaDigit4, binding.etMfaDigit5, binding.etMfaDigit3)
        configureEditText(binding.etMfaDigit5, binding.etMfaDigit6, binding.etMfaDigit4)
        configureEditText(binding.etMfaDigit6, null, binding.etMfaDigit5)
    }

    /**
     * Joins the six fields into one string. A length other than 6, such as 5 when one field is
     * empty, shows the incomplete toast instead.
     */
    private fun buttonAction() {
        val mfaCode = buildString {
            append(binding.etMfaDigit1.text)
            append(binding.etMfaDigit2.text)
            append(binding.etMfaDigit3.text)
            append(binding.etMfaDigit4.text)
            append(binding.etMfaDigit5.text)
            append(binding.etMfaDigit6.text)
        }
        if (mfaCode.length == 6) {
            // If username or password is null, nothing is sent and no message is shown.
            username?.let { username ->
                password?.let { password ->
                    makeLoginRequest(username, password, mfaCode)
                }
            }
        } else {
            Toast.makeText(context, getString(R.string.error_incomplete_mfa), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * These two functions keep the enabled state and the background drawable in step.
     */
    internal fun submitButtonDisabled() {
        submitButton.isEnabled = false
        submitButton.setBackgroundResource(R.drawable.button_rounded_optionals_off)
    }

    internal fun submitButtonEnabled() {
        submitButton.isEnabled = true
        submitButton.setBackgroundResource(R.drawable.button_rounded_optionals_completed)
    }

    private fun makeLoginRequest(username: String, password: String, mfaCode: String) {
        // Submit stays disabled while the request runs, to prevent a second submission. onSuccess,
        // onAuthFailure and onError each re-enable it.
        submitButtonDisabled()
        viewModel.makeLoginRequest(
            username = username,
            password = password,
            mfaCode = mfaCode,
            onMfaRequired = {},
            onSuccess = { apiKey ->
                val jwt = CurrentSession.getInstance().jwt
                if (jwt?.isExpired(300) == true) {
                    DialogManager.showSimpleDialog(context, getString(R.string.wrong_time), getString(R.string.wrong_time_explanation))
                        .setPositiveButton(R.string.ok) { _, _ ->
                            viewModel.generateS3PendingEventsForUser(apiKey.users)
                            Frog.mi("Login", "makeLoginRequest.showSimpleDialog")
                            viewModel.goToHome()
                        }.create()
                        .show()
                    FirebaseCrashlytics.getInstance().recordException(
                        JWTRefreshTokenManager.InvalidTimeJWTException(
                            CurrentSession.getInstance().jwt
                        )
                    )
                } else {
                    viewModel.sendLog()
                    viewModel.generateS3PendingEventsForUser(apiKey.users)
                    Frog.mi("Login", "makeLoginRequest")
                    viewModel.goToHome()
                }
                submitButtonEnabled()
            },
            onStartRequest = {},
            onAuthFailure = { statusCode ->
                loadingDialog?.cancel()
                showErrorState(statusCode)
                submitButtonEnabled()
            },
            onError = {
                loadingDialog?.cancel()
                DialogManager.showNoInternetConnectionToast(
                    requireActivity().findViewById(R.id.content),
                    context
                )
                submitButtonEnabled()
            }
        )
    }

    /**
     * Undoes showErrorState on all six fields by clearing the error text and restoring the normal
     * background.
     */
    private fun clearAllErrors() {
        listOf(
            binding.etMfaDigit1,
            binding.etMfaDigit2,
            binding.etMfaDigit3,
            binding.etMfaDigit4,
            binding.etMfaDigit5,
            binding.etMfaDigit6
        ).forEach { editText ->
            editText.error = null
            editText.setBackgroundResource(R.drawable.mfa_edittext_background)
        }
    }


    private fun showErrorState(statusCode: Int) {
        // A 401 maps to mfa_error and a 403 maps to max_attempts_reached. Every other status code
        // uses the permissions message.
        val message = when (statusCode) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> getString(R.string.mfa_error)
            HttpURLConnection.HTTP_FORBIDDEN -> getString(R.string.max_attempts_reached)
            else -> getString(R.string.dont_have_enough_permissions_to_login)
        }
        // The same message and error background go on all six fields. The next delete press clears
        // them through clearAllErrors.
        listOf(
            binding.etMfaDigit1,
            binding.etMfaDigit2,
            binding.etMfaDigit3,
            binding.etMfaDigit4,
            binding.etMfaDigit5,
            binding.etMfaDigit6
        ).forEach { editText ->
            editText.setError(message, null)
            editText.setBackgroundResource(R.drawable.error_mfa_background)
        }
    }

}
