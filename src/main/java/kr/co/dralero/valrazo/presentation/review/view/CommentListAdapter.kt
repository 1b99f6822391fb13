/*
 * Binds a list of comments and replies into two row layouts for an AdapterView. getView reuses or
 * inflates a row of the type getItemViewType picks, then fills it through bindCommentView, or
 * hides it when the item is null. A row counts as a top-level comment when its commentId equals
 * its replyTo, and otherwise as a reply, whose text is prefixed with the styled reply nickname.
 * Clicks on the avatar, the more icon and the reply button go to the optional
 * CommentActionListener with the item and its position.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.model4.CommentEntity
import image.ImageSize
import app.image.ImageLoader as ImageLoader2
import app.imageurl.ImageUrlBuilder
import kr.co.dralero.valrazo.presentation.R
import app.age.TimeFormatter
import app.image.ImageTransform

class CommentListAdapter
    (context: Context, comments: ArrayList<CommentEntity>, listener: CommentActionListener?) :
    ArrayAdapter<CommentEntity>(
        context, 0, comments
    ) {
    private val inflater: LayoutInflater
    private val listener: CommentActionListener?

    interface CommentActionListener {
        fun onItemClick(v: View, item: CommentEntity, position: Int)
        fun onMoreClick(v: View, item: CommentEntity, position: Int)
        fun onReplyClick(v: View, item: CommentEntity, position: Int)
    }

    init {
        inflater = LayoutInflater.from(context)
        this.listener = listener
    }

    // Two types let the list hand back only a convertView of the same layout, so getOrInflateView
    // can reuse it without checking which layout it holds.
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        val comment = getItem(position)
        // A null item compares null with null and is treated as COM_COMMENT.
        return if (comment?.commentId == comment?.replyTo) COM_COMMENT else COM_REPLY
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = getOrInflateView(position, convertView, parent)

        val comment = getItem(position)

        // A null item still gets a row, set to GONE, so the returned view is never null.
        comment?.let { bindCommentView(position, view, it) } ?: hideView(view)
        return view
    }

    private fun getOrInflateView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val itemType = getItemViewType(position)

        // A recycled view is reused as is, because binding overwrites every field the row shows.
        if (convertView == null) {
            if (itemType == COM_COMMENT) {
                convertView = inflater.inflate(R.layout.item_comment, parent, false)
            } else {
                convertView = inflater.inflate(R.layout.item_comment_reply, parent, false)
            }
        }

        return convertView
    }

    private fun bindCommentView(
        position: Int,
        convertView: View,
        comment: CommentEntity,
    ): View {
        // Undoes a GONE that hideView may have left on a recycled row.
        convertView.visibility = View.VISIBLE
        val itemType = getItemViewType(position)

        val userImage = convertView.findViewById(R.id.image_user_item_comment) as ImageView
        val detailUrl = ImageUrlBuilder.buildImageUrl(userImage.context, comment.userImageUrl, ImageSize.S)
        ImageLoader2.load(
            userImage,
            detailUrl,
            ImageTransform.Profile,
            R.drawable.profile,
            R.drawable.profile
        )

        // Listeners are set again on each bind so a recycled row reports the current comment and
        // position, not the ones it held before.
        userImage.setOnClickListener { v: View -> listener?.onItemClick(v, comment, position) }

        val moreIcon = convertView.findViewById<ImageView>(R.id.comment_more)
        moreIcon.setOnClickListener { v: View? ->
            listener?.onMoreClick(
                v!!,
                comment,
                position
            )
        }

        val nickname =
            convertView.findViewById(R.id.text_nickname_item_comment) as TextView
        // Both branches set a color so a recycled row never keeps the admin color.
        if (comment.isAdminId) nickname.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.accent_1_1
            )
        )
        else nickname.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_gray_6
            )
        )
        nickname.setText(comment.nickName)

        val textView =
            convertView.findViewById(R.id.text_text_item_comment) as TextView
        val commentText = comment.comment

        // For replies the text becomes the nickname in bold and color, then a space, then the
        // comment. For example, nickname "ana" gets both spans over 0 to 3, and the text reads
        // "ana hello".
        if (itemType == COM_REPLY) {
            val replyNickname = comment.replyNickname
            val builder = SpannableStringBuilder(replyNickname)

            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                replyNickname.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.primary90
                    )
                ),
                0,
                replyNickname.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            builder.append(" ").append(commentText)
            textView.setText(builder)
        } else {
            textView.setText(commentText)
        }

        val createTime = TimeFormatter.format(comment.updateTime)
        val timeView = convertView.findViewById(R.id.text_updatetime_item_comment) as TextView

        // A time the formatter can't handle clears the field instead of leaving a recycled row's
        // old time.
        if (createTime == null) timeView.setText("")
        else timeView.setText(createTime)

        val replyBtn = convertView.findViewById<View>(R.id.text_reply_item_comment)
        replyBtn.setOnClickListener { v: View? ->
            listener?.onReplyClick(
                v!!,
                comment,
                position
            )
        }

        return convertView
    }

    private fun hideView(convertView: View) {
        convertView.visibility = View.GONE
    }

    companion object {
        private const val COM_COMMENT = 0
        private const val COM_REPLY = 1
    }
}
