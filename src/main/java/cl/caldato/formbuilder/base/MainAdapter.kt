/*
 * Open RecyclerView adapter that keeps a MainItemClickListener and declares setDataSet for
 * MainJsonInput items; subclasses override it together with the count, create-holder and bind
 * callbacks.
 */
package cl.caldato.formbuilder.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class MainAdapter(val listenerItem: MainItemClickListener): RecyclerView.Adapter<ElementViewHolder>() {

  override fun getItemCount(): Int {
    TODO("Not yet implemented")
  }

  open fun setDataSet(pItems: List<MainJsonInput>) {
    TODO("Not yet implemented")
  }

  override fun onBindViewHolder(holder: ElementViewHolder, position: Int) {
    TODO("Not yet implemented")
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElementViewHolder {
    TODO("Not yet implemented")
  }
}
