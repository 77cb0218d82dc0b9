/*
 * Maps each single sign-on failure case to the Android string resource shown to the user, so
 * callers pick a message by picking an enum constant.
 */
package com.evnetra.neofrogmi.v2.data.models.enums

import androidx.annotation.StringRes
import com.evnetra.neofrogmi.R

/**
 * Little class to hold the errors by strings
 */
enum class SSOErrors(@StringRes val resource: Int) {
	COMPANY_NOT_REGISTERED(R.string.company_has_no_sso_endpoint),
	COMPANY_NAME_ERROR(R.string.there_was_a_problem_at_request),
	FINISHING_PREVIOUS_SESSION(R.string.azure_finishing_previous_session),
	FINISHING_PREVIOUS_SESSION_ERROR(R.string.azure_finishing_previous_session_error),
	B2C_TIMEOUT(R.string.timeout_error_message),
	B2C_ERROR_REQUEST(R.string.error_in_request),
	NO_INTERNET_CONNECTION(R.string.seems_you_have_no_internet_connection),
	/**
	 * CANCELED reuses the same message resource as B2C_ERROR_REQUEST.
	 */
	CANCELED(R.string.error_in_request),
	;
}
