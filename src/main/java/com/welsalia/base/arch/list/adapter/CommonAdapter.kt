/*
 * Inflates each row from getLayoutId() as a data binding. Its lifecycle owner is the parent's
 * view-tree owner, or the context when that is a LifecycleOwner, so LiveData in layouts can
 * update. Binding sets the item, the click listener and the extra vars, then flushes. keyed()
 * decides row identity for DiffUtil.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemChildClickListener

/**
 * A list adapter of data-bound rows: each row's binding gets the item under [variableId], a click
 * listener under [listenerVariableId] (when not 0; else on the row itself) that reports to
 * [onItemClickListener], and the extra [vars]. Rows are the same item when their [diffKey]
 * matches, if one is given.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int,
    private val listenerVariableId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    private val onItemClickListener: OnItemChildClickListener? = null,
    private val vars: Map<Int, Any?>? = null,
    diffKey: ((T) -> Any?)? = null,
) : ListAdapter<T, CommonAdapter.BindingViewHolder>(keyed(diffCallback, diffKey)) {

    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        // When neither a view-tree owner nor a LifecycleOwner context is found, lifecycleOwner
        // stays null.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent) ?: parent.context as? LifecycleOwner
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setVariable(variableId, item)
        // The item is the one bound here, but the position is read from holder.adapterPosition at
        // click time. A row moved by later diffs therefore reports its current place, and
        // NO_POSITION (-1) while it is being removed.
        val listener = View.OnClickListener { view ->
            onItemClickListener?.onItemChildClick(holder.itemView, view, item, holder.adapterPosition)
        }
        // With a listener variable, the layout decides which views get the listener, and the row
        // itself gets none.
        if (listenerVariableId != 0) {
            binding.setVariable(listenerVariableId, listener)
        } else if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(listener)
        }
        vars?.forEach { (id, value) -> binding.setVariable(id, value) }
        // Applies the bindings now rather than on the next frame, so a recycled row never draws
        // with the previous item's values.
        binding.executePendingBindings()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Replaces only item identity, while contents still compare through the given callback.
         * With diffKey = { it.id }, items (id 1, "a") and (id 1, "b") count as one row whose
         * contents changed, so it is rebound instead of removed and reinserted.
         */
        private fun <T> keyed(callback: DiffUtil.ItemCallback<T>, diffKey: ((T) -> Any?)?): DiffUtil.ItemCallback<T> {
            diffKey ?: return callback
            return object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = diffKey(oldItem) == diffKey(newItem)

                override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = callback.areContentsTheSame(oldItem, newItem)
            }
        }
    }
}
