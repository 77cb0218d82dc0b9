/*
 * Exception signalling that ExecutionViewModelFactory was used before withActivity() supplied an
 * activity.
 */
package com.evnetra.neofrogmi.v2.ui.viewmodels.factories.exceptions

class NoActivityDefinedException : Exception("Before using ExecutionViewModelFactory, please set activity using withActivity() method")
