/*
 * Shows one comment line with a placeholder when empty, plus edit and delete icons whose
 * visibility follows whether text is present. updateComment is the one path that stores the text
 * and redraws. The built-in delete tap clears through it, and isEnableComment decides whether
 * delete may appear.
 */
package com.lorrorel.feedback.component

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrorel.feedback.R
import com.lorrorel.feedback.databinding.CommentViewBinding

class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CommentViewBinding = CommentViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the raw text passed to updateComment, never the placeholder, so it reads empty while
     * the hint is shown.
     */
    var comment: String = ""
        private set
    var isEditable = true

    init {

        binding.ivDeleteComment.setOnClickListener {
            updateComment("")
        }
    }
    fun isEnableComment(isEnabled:Boolean){
        isEditable = isEnabled
        binding.clAddComment.isEnabled = isEnabled
        // Only hiding happens here; enabling again does not bring the delete icon back until the
        // next updateComment call.
        if(!isEnabled){
            binding.ivDeleteComment.visibility = GONE
        }
    }

    fun setAddNoteClickListener(onClickListener: OnClickListener){
        binding.clAddComment.setOnClickListener(onClickListener)
    }

    fun setDeleteNoteClickListener(onClickListener: OnClickListener){
        // Replaces the listener set in init, so a delete tap no longer clears the text unless the
        // new listener calls updateComment.
        binding.ivDeleteComment.setOnClickListener(onClickListener)
    }

    fun setVisible(isVisible: Boolean){
        binding.clAddComment.visibility = if(isVisible) View.VISIBLE else GONE
    }

    private fun updateAddCommentUi(isAdded:Boolean){
        binding.ivEditComment.visibility = if(isAdded) GONE else View.VISIBLE
        // When not editable the delete icon is left untouched, so it stays hidden after
        // isEnableComment(false).
        if(isEditable){
            binding.ivDeleteComment.visibility = if(isAdded) View.VISIBLE else GONE
        }

    }

    fun updateComment(comment:String){
        this.comment = comment
        if(TextUtils.isEmpty(comment)){
            binding.tvComment.text =context.getString(R.string.feedback_text_add_comment)
            binding.tvComment.setTextColor(Color.parseColor("#3A3A3A"))
            updateAddCommentUi(false)
        }else{
            binding.tvComment.text = comment
            binding.tvComment.setTextColor(Color.parseColor("#1A1A1A"))
            updateAddCommentUi(true)
        }
    }
}
