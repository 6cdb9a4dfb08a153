/*
 * Shows a list of SupportModel entries as cards and reports a tapped entry to one optional
 * listener. setItems replaces the adapter's own copy of the list and redraws everything.
 * onBindViewHolder fills each card's text, icon, tint and background from that list, and the
 * card's click handler reads the same list by the holder's current position.
 */
package com.lanlalin.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanlalin.R
import com.lanlalin.model.support.SupportModel
import com.lanlalin.view.TextViewGotham
import com.lanlalin.view.TextViewRegular

class SupportAdapter : RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {
    private var onItemClick: ((SupportModel) -> Unit)? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClick(listener: (SupportModel) -> Unit) { onItemClick = listener }

    private val items = mutableListOf<SupportModel>()

    inner class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var title: TextViewRegular
        lateinit var description: TextViewGotham
        lateinit var img: ImageView
        lateinit var card: MaterialCardView

        init {
            title = view.findViewById(R.id.title)
            description = view.findViewById(R.id.description)
            img = view.findViewById(R.id.support_img)
            card = view.findViewById(R.id.card_wrapper)
            card.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION is returned while the holder is not bound or its data is changing,
                // so such taps are dropped.
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position])
            }
        }
    }

    fun setItems(items: List<SupportModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder =
        SupportViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_support_cell, parent, false)
        )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        val model = items[position]
        holder.title.text = model.supportTitle
        holder.description.text = model.supportDesc
        // icon, iconColor and backgroundColor are resource ids, and the colors are resolved
        // through the item view's context before use.
        holder.img.setImageResource(model.icon)
        holder.img.imageTintList =
            ColorStateList.valueOf(holder.itemView.context.getColor(model.iconColor))
        holder.card.setCardBackgroundColor(holder.itemView.context.getColor(model.backgroundColor))
    }
}
