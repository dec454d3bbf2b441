/*
 * Binds a list of ansMenuItem rows, and each row's own view type picks its layout. Type 1 gets the
 * holder built by RecyclerViewAdapter.adRow, and every other type gets an anslist row. On bind,
 * only type 0 rows are filled: the question, the right and chosen answers, the example in one of
 * two column pairs picked by the question type, and a check or cross mark. The list is kept as
 * given and not copied here.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldenia.wordoftheday.databinding.AnslistBinding;

import java.util.List;

/**
 * The answer review: a row a question with its right answer, the answer chosen and the example
 * (view type 0), and ad rows (view type 1).
 */
public class ansRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int AD_TYPE = 1;
    private final Context context;
    private final List<ansMenuItem> mList;

    public ansRecyclerViewAdapter(Context context, List<ansMenuItem> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == AD_TYPE) {
            return RecyclerViewAdapter.adRow(context, inflater, parent);
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row, and
        // onBindViewHolder looks its views up again from itemView.
        return new RecyclerView.ViewHolder(AnslistBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == MENU_ITEM_VIEW_TYPE) {
            ansMenuItem item = mList.get(position);
            AnslistBinding row = AnslistBinding.bind(holder.itemView);
            row.question.setText(item.getName());
            row.answertxt.setText(item.getAns());
            row.chosentxt.setText(item.getChoose());
            // the example column holds the definition for a fill-in question (F), an example
            // sentence for the others
            boolean fillIn = "F".equals(item.getType());
            // Both column pairs get the same text and only their visibility changes, so a recycled
            // row never keeps the wrong pair showing.
            row.meaning.setVisibility(fillIn ? View.VISIBLE : View.GONE);
            row.meaningtxt.setVisibility(fillIn ? View.VISIBLE : View.GONE);
            row.meaningtxt.setText(item.getMeaning());
            row.meaning1.setVisibility(fillIn ? View.GONE : View.VISIBLE);
            row.meaningtxt1.setVisibility(fillIn ? View.GONE : View.VISIBLE);
            row.meaningtxt1.setText(item.getMeaning());
            // The comparison ignores case and needs a non-null answer. "Apple" against a chosen
            // "apple" gets the check, while a null answer always gets the cross.
            boolean right = item.getAns() != null && item.getAns().equalsIgnoreCase(item.getChoose());
            row.imageView2.setImageResource(right ? R.drawable.ic_check : R.drawable.ic_placeholder_close);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
