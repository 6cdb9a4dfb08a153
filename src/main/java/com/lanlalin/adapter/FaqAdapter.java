/*
 * Shows FAQ entries as question rows whose answers expand and collapse in place, with at most one
 * answer open at a time. mExpandedPosition holds the open row, or -1 when none is open.
 * onBindViewHolder derives each row's visibility from it. It also wires three identical tap
 * handlers that update it and ask for the affected rows to be rebound, which redraws them from the
 * new value.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.model.api.response.FaqData;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.MyViewHolder> {


    private final Context context;
    /**
     * Indexed directly by position and sized by getItemCount, so it must be non-null.
     */
    List<FaqData> faqList;

    public FaqAdapter(Context context, List<FaqData> faqList) {
        this.context = context;
        this.faqList = faqList;
    }

    /**
     * Replaces the list without resetting mExpandedPosition, so the same index stays open after a
     * swap.
     */
    public void setFaqList(List<FaqData> faqList) {

        this.faqList = faqList;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View contactView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_item, parent, false);
        return new MyViewHolder(contactView);
    }

    /**
     * -1 means no row is open; any other value is the adapter position whose answer is shown.
     */
    private int mExpandedPosition = -1;
    private int previousExpandedPosition = -1;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.txtQuestions.setText(faqList.get(position).getTitle());
        holder.txtAnswers.setText(faqList.get(position).getAnswer());

        final boolean isExpanded = position == mExpandedPosition;

        if (isExpanded) {
            previousExpandedPosition = position;
        }

        // An expanded row shows the answer and the down arrow and hides the expand icon. A
        // collapsed row shows only the question and the expand icon.
        holder.txtAnswers.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.imgDownArrow.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.imgExpand.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

        // The question text, expand icon and down arrow all toggle the same way. isExpanded is
        // captured at bind, so a tap closes an open row (-1) or opens a closed one. That row and
        // any other row that was expanded are notified.
        holder.imgExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: row 2 open, tap row 5. Row 2 is notified, mExpandedPosition becomes 5,
                // and row 5 is notified; on rebind row 2 collapses and row 5 opens. Tapping row 5
                // again sets -1 and collapses it.
                if (mExpandedPosition != -1 && mExpandedPosition != position) notifyItemChanged(mExpandedPosition);
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(position);

            }
        });

        holder.imgDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mExpandedPosition != -1 && mExpandedPosition != position) notifyItemChanged(mExpandedPosition);
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(position);
            }
        });

        holder.txtQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mExpandedPosition != -1 && mExpandedPosition != position) notifyItemChanged(mExpandedPosition);
                mExpandedPosition = isExpanded ? -1 : position;
                notifyItemChanged(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives zero rows.
        if (faqList.size() == 0)
            return 0;
        else
            return faqList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtQuestions, txtAnswers;
        ImageView imgExpand, imgDownArrow;

        public MyViewHolder(View view) {
            super(view);

            txtQuestions = view.findViewById(R.id.txtQuestions);
            txtAnswers = view.findViewById(R.id.txtAnswers);
            imgExpand = view.findViewById(R.id.imgExpand);
            imgDownArrow = view.findViewById(R.id.imgDownArrow);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }
    }

}
