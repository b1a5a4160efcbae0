/*
 * Lists language names taken from a string-array resource, one row per entry, and reports taps by
 * row position. The array is loaded once at construction; getItemCount and each bind read it by
 * index, and a tap on a row's layout passes that row's position to the callback, which has to map
 * it back to the same array.
 */
package adapters

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCityNameBinding
import com.jalnoria.eber.driver.components.MyFontTextView
import com.lorrorel.provider.R

class LanguageAdapter(
    context: Context,
    private val onClick: ((position: Int) -> Unit)
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private val languageNames: TypedArray = context.resources.obtainTypedArray(R.array.language_name)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapter.LanguageViewHolder {
        val binding =
            ItemCityNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }


    override fun onBindViewHolder(holder: LanguageAdapter.LanguageViewHolder, position: Int) {
        holder.bindLanguageName(position)
    }

    override fun getItemCount(): Int = languageNames.length()

    inner class LanguageViewHolder(private val binding: ItemCityNameBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        private val nameView: MyFontTextView = binding.tvItemCityName
        private val languageLayout: LinearLayout = binding.llLanguage

        init {
            languageLayout.setOnClickListener(this)
        }

        // Only the language layout registers this listener, and the id check ignores any other
        // view; absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
        // removed, and that value reaches the callback unchecked.
        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.llLanguage -> {
                    this@LanguageAdapter.onClick(absoluteAdapterPosition)
                }
            }
        }

        fun bindLanguageName(position: Int) {
            nameView.text = languageNames.getString(position)
        }
    }
}
