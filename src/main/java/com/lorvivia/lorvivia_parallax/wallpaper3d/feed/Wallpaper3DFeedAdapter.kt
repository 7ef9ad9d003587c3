/*
 * Shows a RecyclerView feed of 3D wallpaper previews, where each cell draws its AssetData into a
 * SurfaceView through a FilamentModel. Binding happens when a holder is attached to the window,
 * not in onBindViewHolder. Attaching registers a surface callback, and that callback posts model
 * creation once the surface exists. Detaching removes the callback and destroys the model. The
 * isActive lambda decides per position whether the preview animates or draws statically, and
 * onClick reports taps with the item and its adapter position.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.lorvivia.domain.AssetData
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.databinding.ItemModelBinding
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.wallpaper3d.FilamentModel

class Wallpaper3DFeedAdapter(
    private val onClick: (AssetData, Int) -> Unit, private val isActive: (Int) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each update replaces the whole list and clear empties it, and both refresh with
     * notifyDataSetChanged because no diffing is done.
     */
    private val items = ArrayList<AssetData>()

    fun clear() {
        items.clear()
        items.trimToSize()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemModelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(
            binding
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val viewHolder = holder as? Holder ?: return
        // The position comes from bindingAdapterPosition because onBindViewHolder does nothing, so
        // a model exists only while the cell is on screen.
        viewHolder.bind(items[viewHolder.bindingAdapterPosition])
    }

    /**
     * Every bind done on attach is paired here with one unbind, which releases the model.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? Holder)?.unbind()
    }

    fun update(list: List<AssetData>) {
        items.clear()
        items.trimToSize()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Both bind overrides are empty, so a recycled holder shows nothing new until it is attached
     * again.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }


    inner class Holder(
        private val binding: ItemModelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The item is null between unbind and the next bind, and the click listener drops taps
         * while it is.
         */
        private var item: AssetData? = null
        private var model: FilamentModel? = null
        private var surfaceCallback: SurfaceHolder.Callback? = null

        init {
            val width = DynamicParams.screenSize.width
            binding.root.layoutParams.width = width
            // A 1080 px wide screen gives a cell about 1260 px tall, roughly a 6:7 width-to-height
            // ratio.
            binding.root.layoutParams.height = (width * 1.1666666f).toInt()
            binding.imagePreviewWrapper.setOnClickListener {
                onClick(
                    item ?: return@setOnClickListener, bindingAdapterPosition
                )
            }
        }

        fun bind(item: AssetData) = with(binding) {
            this@Holder.item = item
            // The position and active flag are captured at bind time, and the posted check
            // compares i with the current position. That way a holder rebound to another slot does
            // not build a model for its old item.
            val i = bindingAdapterPosition
            val isActive = this@Wallpaper3DFeedAdapter.isActive(i)
            surfaceCallback = object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    // The callback removes itself, so it fires once per bind and a recreated
                    // surface does not start a second model.
                    holder.removeCallback(this)
                    surfaceView.post {
                        if (bindingAdapterPosition == i && holder.surface.isValid) {
                            initializeModel(item, isActive)
                        }
                    }
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder, format: Int, width: Int, height: Int
                ) = Unit

                override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
            }.also { surfaceView.holder.addCallback(it) }
        }

        // Creates the model right away if the surface is attached, otherwise once it gets attached.
        private fun initializeModel(item: AssetData, isActive: Boolean) {
            if (binding.surfaceView.isAttachedToWindow) {
                createModel(itemView.context, binding.surfaceView, item, isActive)
                return
            }
            binding.surfaceView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    createModel(itemView.context, binding.surfaceView, item, isActive)
                }

                override fun onViewDetachedFromWindow(v: View) {

                }
            })
        }

        fun createModel(
            context: Context,
            view: SurfaceView,
            item: AssetData,
            isActive: Boolean
        ) {
            // The model takes the view's current display, width and height, which is why creation
            // waits until the view is attached and its surface is valid.
            model = FilamentModel(
                context,
                view.holder,
                view.display,
                view.width,
                view.height,
                item,
                FilamentModel.Companion.Storage.ASSETS
            )
            // The active choice was fixed at bind time, so a later change to isActive only takes
            // effect through resume or pause.
            if (isActive) {
                model?.resume()
            } else {
                model?.resumeStatic()
            }
            itemView.findViewById<ProgressBar>(R.id.item_player_progress)!!.visibility = View.GONE
        }

        /**
         * Both resume and pause do nothing while no model exists, such as before the surface is
         * created or after release.
         */
        fun resume() {
            model?.resume()
        }

        fun pause() {
            model?.pause()
        }

        fun releaseModel() {
            itemView.findViewById<FrameLayout>(R.id.item_player_error_view)!!.visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.item_player_progress)!!.visibility = View.GONE
            // Setting model to null after destroy turns resume and pause into no-ops until a later
            // bind builds a new model.
            model?.destroy()
            model = null
        }

        fun unbind() {
            item = null
            // If the cell detaches before its surface is created, removing the callback stops a
            // late surfaceCreated from starting a model for an unbound holder.
            surfaceCallback?.let { binding.surfaceView.holder.removeCallback(it) }
            surfaceCallback = null
            releaseModel()
        }
    }
}
