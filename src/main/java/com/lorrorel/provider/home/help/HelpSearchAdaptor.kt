/*
 * Lists Zendesk article search results, one row each, showing the article title and a subtitle
 * built from its category and section names. Tapping a row looks up the SearchArticle at the row's
 * current position and hands only its inner Article to onSelectItem.
 */
package com.lorrorel.provider.home.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.databinding.ItemHelpSearchBinding
import com.zendesk.guide.sdk.R
import zendesk.support.Article
import zendesk.support.SearchArticle

class HelpSearchAdaptor(
    val searchList: List<SearchArticle>,
    val onSelectItem: ((item: Article) -> Unit)) :
    RecyclerView.Adapter<HelpSearchAdaptor.HelpSearchViewHolder>() {

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: HelpSearchViewHolder, position: Int) {
        holder.bindData(searchList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpSearchViewHolder {
        return HelpSearchViewHolder(
            ItemHelpSearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class HelpSearchViewHolder(val binding: ItemHelpSearchBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The listener is attached once per holder and only to clSearchItem, which is why
            // onClick checks for that id.
            binding.clSearchItem.setOnClickListener(this)
        }

        fun bindData(searchArticle: SearchArticle) {
            // The subtitle format string comes from the Zendesk guide SDK's resources, because R
            // here is that library's class, while onClick compares against the app's own R.
            with(binding) {
                // set article title
                tvArticleTitle.text = searchArticle.article.title?.trim()

                // set category and section titles
                tvArticleSubTitle.text = binding.root.context.getString(R.string.help_search_subtitle_format, searchArticle.category.name, searchArticle.section.name)
            }
        }

        override fun onClick(v: View?) {
            if (v?.id == com.lorrorel.provider.R.id.clSearchItem) {
                val position = absoluteAdapterPosition
                // A click on a row that is no longer bound to an item is ignored instead of
                // indexing the list with NO_POSITION.
                if (position == RecyclerView.NO_POSITION) return
                val selectedArticle = searchList[position].article
                onSelectItem.invoke(selectedArticle)
            }
        }
    }
}
