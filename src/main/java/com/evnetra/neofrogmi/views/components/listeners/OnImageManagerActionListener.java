/*
 * Callback pair reporting success or failure of an operation on a named file.
 */
package com.evnetra.neofrogmi.views.components.listeners;

public interface OnImageManagerActionListener {
    void onSuccess(String fileName, String message, String status);

    void onError(String fileName, Exception ex);
}
