/*
 * Forwards a view click to one shared Listener along with the sourceId fixed at construction, so a
 * single listener can tell many clicking views apart by that number.
 */
package com.caldato.dynamicshelf.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener listener;

  final int sourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    listener._internalCallbackOnClick(sourceId, view);
  }

  /**
   * Listener for callbacks.
   */
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
