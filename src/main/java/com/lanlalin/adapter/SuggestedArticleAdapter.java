/*
 * Shows news articles as RecyclerView rows with a decoded title, a relative posting time and the
 * featured image. Tapping either the image or the row layout opens NewsInDetail. Both taps pass
 * the title, rendered content, time text, image URL, article id, author id, author link and first
 * category id as extras. Every image and link value comes from the first embedded featured-media
 * entry of the article.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.R;
import com.lanlalin.activities.NewsInDetail;
import com.lanlalin.model.newsblogs.NewsMainModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.AppUtils;

import java.util.List;

public class SuggestedArticleAdapter extends RecyclerView.Adapter<SuggestedArticleAdapter.MyViewHolder> {

    Context context;
    /**
     * The caller's list is kept by reference, so it must not be changed without notifying the
     * adapter.
     */
    private final List<NewsMainModel> newsMainModelList;

    public SuggestedArticleAdapter(Context context, List<NewsMainModel> newsMainModelList) {
        this.context = context;
        this.newsMainModelList = newsMainModelList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.news_blog_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewsMainModel newsMainModel = newsMainModelList.get(position);

        // Html.fromHtml decodes the rendered title markup, and toString keeps only its plain text.
        holder.tvNewsHeaderTitle.setText(Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
        // Auto-sizes the title from 12 to 18 in steps of 4, with unit 2 being
        // TypedValue.COMPLEX_UNIT_SP. That leaves 12sp and 16sp as the sizes it can pick to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                holder.tvNewsHeaderTitle, 12, 18, 4, 2);
        // The time text is the relative time, a space, and the daysago string resource joined
        // together.
        holder.tvNewsTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
        // Only when the whole joined text equals "0 minutes ago", ignoring case, is it replaced
        // with "Just now"; any other text stays as built.
        if (holder.tvNewsTimeAgo.getText().toString().equalsIgnoreCase("0 minutes ago"))
            holder.tvNewsTimeAgo.setText("Just now");

        // Uses the full-size source URL of the first featured-media entry, so an article without
        // any featured media throws at get(0).
        AppUtility.loadImageWithThumbnail(
                context,
                newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl(),
                holder.imgNewsBlog);

        // The extras are read from the captured model when the tap happens, not when the row is
        // bound.
        holder.imgNewsBlog.setOnClickListener(view -> {
            Intent intent = new Intent(context, NewsInDetail.class);
            intent.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
            intent.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
            // Carries the joined relative-time text, so the detail screen never receives the "Just
            // now" replacement.
            intent.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
            intent.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
            intent.putExtra("NewsSuggestOwnId", newsMainModel.getId());
            intent.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
            // The author link extra is an empty string when the media has no author links,
            // otherwise the href of the first author link.
            if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null)
                intent.putExtra("NewsAuthorLink", "");
            else
                intent.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
            // The category extra falls back to 0 for an article with no categories, otherwise it
            // is the first category id.
            if (newsMainModel.getNewsCategory().size() == 0)
                intent.putExtra("NewsSuggestCategoryId", 0);
            else
                intent.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
            context.startActivity(intent);
        });

        // Builds the same extras as the image tap, so any change to the extras must be made in
        // both lambdas.
        holder.rlNewsBlog.setOnClickListener(view -> {
            Intent intent = new Intent(context, NewsInDetail.class);
            intent.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
            intent.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
            intent.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
            intent.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
            intent.putExtra("NewsSuggestOwnId", newsMainModel.getId());
            intent.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
            if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null)
                intent.putExtra("NewsAuthorLink", "");
            else
                intent.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
            if (newsMainModel.getNewsCategory().size() == 0)
                intent.putExtra("NewsSuggestCategoryId", 0);
            else
                intent.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list size directly.
        return newsMainModelList.size();
    }

    /**
     * Static, so the holder keeps no reference to the adapter; its views are looked up once and
     * reused on each rebind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgNewsBlog;
        public TextView tvNewsHeaderTitle;
        public TextView tvNewsTitle, tvNewsTimeAgo;
        public RelativeLayout rlNewsBlog;

        public MyViewHolder(View view) {
            super(view);
            imgNewsBlog = view.findViewById(R.id.imgNewsBlog);
            tvNewsHeaderTitle = view.findViewById(R.id.tvNewsHeaderTitle);
            tvNewsTitle = view.findViewById(R.id.tvNewsTitle);
            tvNewsTimeAgo = view.findViewById(R.id.tvNewsTimeAgo);
            rlNewsBlog = view.findViewById(R.id.rlNewsBlog);
        }
    }
}
