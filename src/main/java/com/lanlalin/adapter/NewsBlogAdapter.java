/*
 * Feeds a RecyclerView of news articles from a caller-supplied list of NewsMainModel, picking one
 * of three article layouts or a pagination spinner for each row. getItemViewType reads each
 * model's own view type, except that while isLoaderVisible is set the last list entry, an empty
 * placeholder added by addLoading, is shown as the spinner until removeLoading drops it. Each
 * article holder strips HTML from the rendered title and switches the app language and resource
 * locale from AppConstants.App_Language before writing a relative date. It then loads the featured
 * image and, on tap, opens NewsInDetail with the article's text, author, image and category packed
 * as intent extras. The list is the caller's own object, so changes made by the adapter and by the
 * caller are shared.
 */
package com.lanlalin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.NewsInDetail;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.newsblogs.NewsMainModel;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.AppUtils;
import com.lanlalin.utility.BaseViewHolder;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.view.CustomLinearLayout;

import java.util.List;

public class NewsBlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes compared against NewsMainModel.getViewType(): 1 selects the large first-item
     * layout and 2 the grid layout. Any other value except the loader code falls through to
     * news_blog_item.
     */
    public static int TYPE_ZERO = 1;
    public static int TYPE_GRID = 2;

    private final Context context;
    /**
     * Returned by getItemViewType for the last position while isLoaderVisible is true; a model
     * whose own view type is 4 would also get the spinner layout.
     */
    public static int TYPE_LOADER = 4;
    /**
     * True from addLoading until removeLoading; while set, the last list entry is drawn as the
     * spinner whatever its own view type is.
     */
    private boolean isLoaderVisible = false;
    /**
     * The same list object the constructor received, so every add, remove and clear here also
     * changes the caller's list.
     */
    private final List<NewsMainModel> newsMainModelList;
    private final String TAG = "NewsBlogAdapter";


    public NewsBlogAdapter(Context context, List<NewsMainModel> newsMainModelList) {
        this.context = context;
        this.newsMainModelList = newsMainModelList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The chosen layout must match the holder cast in onBindViewHolder for the same type code.
        if (viewType == TYPE_ZERO) {
            View view = LayoutInflater.from(context).inflate(R.layout.news_image_first_item, parent, false);
            return new ZeroNewsItemViewHolder(view);
        } else if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.news_grid_item, parent, false);
            return new GridNewsItemViewHolder(view);
        } else if (viewType == TYPE_LOADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_pagination_layout, parent, false);
            return new PaginationViewHolder(view);
        } else {
            // Default branch: every type code other than 1, 2 and 4 lands here, e.g. a model
            // reporting 3 gets news_blog_item in an OtherNewsItemViewHolder.
            View view = LayoutInflater.from(context).inflate(R.layout.news_blog_item, parent, false);
            return new OtherNewsItemViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // getItemViewType is asked again for the same position, so each cast below matches the
        // holder that onCreateViewHolder built for that code.
        if (getItemViewType(position) == TYPE_ZERO) {
            ((ZeroNewsItemViewHolder) holder).setZeroTypeNewsDetails(newsMainModelList.get(position));
        } else if (getItemViewType(position) == TYPE_GRID) {
            // Height from the holder view's last measure pass; a newly inflated holder that has
            // not been laid out yet reports 0.
            int minHeight = holder.itemView.getMeasuredHeight();
            Log.e(TAG, "onBindViewHolder: minHeight->" + minHeight);

            ((GridNewsItemViewHolder) holder).setGridTypeNewsDetails(newsMainModelList.get(position), minHeight);
        } else if (getItemViewType(position) == TYPE_LOADER) {
            ((PaginationViewHolder) holder).setPaginationloader(newsMainModelList.get(position));
        } else {
            ((OtherNewsItemViewHolder) holder).setOtherTypeNewsDetails(newsMainModelList.get(position));
        }

    }


    @Override
    public int getItemViewType(int position) {
        // While loading, the last row is the pagination loader
        if (isLoaderVisible) {
            // Example: 10 articles plus the placeholder give size 11, so position 10 returns
            // TYPE_LOADER and positions 0 to 9 return their model's own type.
            return position == newsMainModelList.size() - 1 ? TYPE_LOADER : newsMainModelList.get(position).getViewType();
        } else {
            return newsMainModelList.get(position).getViewType();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the loader placeholder, when present, is counted as a row.
        return newsMainModelList == null ? 0 : newsMainModelList.size();
    }

    /**
     * Appends after whatever entry is currently last, including the loader placeholder if one is
     * present, while getItemViewType only treats the final index as the loader.
     */
    public void addItems(List<NewsMainModel> postItems) {
        newsMainModelList.addAll(postItems);
        // Full refresh, so every row is rebound and its view type is read again.
        notifyDataSetChanged();
    }

    public void addLoading() {
        Log.e(TAG, "addLoading: true");
        // The flag is set before the insert is announced so that when RecyclerView asks for the
        // new last position it gets TYPE_LOADER rather than the blank model's view type.
        isLoaderVisible = true;
        // A blank model is enough, since the loader holder reads nothing from it.
        newsMainModelList.add(new NewsMainModel());
        notifyItemInserted(newsMainModelList.size() - 1);
    }

    public void removeLoading() {
        Log.e(TAG, "removeLoading: true");
        isLoaderVisible = false;
        // The placeholder is taken to be the last entry; getItem does no bounds check, so on an
        // empty list this index is -1 and the lookup throws IndexOutOfBoundsException.
        int position = newsMainModelList.size() - 1;
        NewsMainModel item = getItem(position);
        // A null last entry is left in the list, although the flag has already been cleared.
        if (item != null) {
            newsMainModelList.remove(position);
            notifyItemRemoved(position);
        }

    }

    /**
     * Leaves isLoaderVisible as it was, so a later addLoading or removeLoading still works from
     * the flag's current value.
     */
    public void clear() {
        newsMainModelList.clear();
        notifyDataSetChanged();
    }


    /**
     * Default article row with a thumbnail, header title and relative time; both the image and the
     * whole row open the detail screen.
     */
    public class OtherNewsItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgNewsBlog;
        public TextView tvNewsHeaderTitle, tvNewsTitle, tvNewsTimeAgo;
        public RelativeLayout rlNewsBlog;

        public OtherNewsItemViewHolder(@NonNull View itemView) {
            super(itemView);

            imgNewsBlog = itemView.findViewById(R.id.imgNewsBlog);
            tvNewsHeaderTitle = itemView.findViewById(R.id.tvNewsHeaderTitle);
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
            tvNewsTimeAgo = itemView.findViewById(R.id.tvNewsTimeAgo);
            rlNewsBlog = itemView.findViewById(R.id.rlNewsBlog);
        }

        private void setOtherTypeNewsDetails(NewsMainModel newsMainModel) {


            // Html.fromHtml parses the rendered title and toString drops the markup, so entities
            // and tags show as plain text.
            tvNewsHeaderTitle.setText(Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());

            // Each bind writes the language code into the session manager and switches the
            // context's resource locale before any string is read, so justnow and daysago come
            // from that locale. Only the code, "en" or "es", differs between the branches.
            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                App.sessionManager.setUserAppLang("en");
                LanguageHelper.changeLocale(context.getResources(), "en");
                // The case-insensitive match on the literal "0 minutes ago" is the only case shown
                // as the justnow string.
                if (AppUtils.getRelativeTime(newsMainModel.getDate()).equalsIgnoreCase("0 minutes ago")) {
                    tvNewsTimeAgo.setText(context.getResources().getString(R.string.justnow));
                } else {
                    // Any other result is shown as-is with a space and the daysago string
                    // appended, e.g. a result X becomes "X " followed by that string.
                    tvNewsTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                }
            } else {
                App.sessionManager.setUserAppLang("es");
                LanguageHelper.changeLocale(context.getResources(), "es");


                if (AppUtils.getRelativeTime(newsMainModel.getDate()).equalsIgnoreCase("0 minutes ago")) {
                    String txt = context.getResources().getString(R.string.justnow);
                    tvNewsTimeAgo.setText(txt);
                } else {
                    tvNewsTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                }
            }

            // Every link in this chain can be missing: embedded media, entry 0, sizes or the
            // thumbnail. Any exception is swallowed, and imgNewsBlog is cleared so it does not
            // show the image of another article.
            try {

                AppUtility.loadImageWithThumbnail(context, newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getThumbnail().getSourceUrl(), imgNewsBlog);

            } catch (Exception e) {
                e.fillInStackTrace();
                imgNewsBlog.setImageDrawable(null);
            }
            // Every step of the media chain below can throw; because startActivity is the last
            // call inside the try, a missing media entry, link or size means the tap opens
            // nothing.
            imgNewsBlog.setOnClickListener(view -> {
                try {
                Intent otherNews = new Intent(context, NewsInDetail.class);
                otherNews.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
                otherNews.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
                otherNews.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
                // Unlike the row label, this extra always carries the daysago suffix, even when
                // the relative time is "0 minutes ago".
                otherNews.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                // A null author link list sends an empty string; otherwise the first author link's
                // href is sent.
                if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null) {
                    otherNews.putExtra("NewsAuthorLink", "");
                } else {
                    otherNews.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
                }
                otherNews.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
                otherNews.putExtra("NewsSuggestOwnId", newsMainModel.getId());
                // An article with no categories sends 0; otherwise only the first category id is
                // sent.
                if (newsMainModel.getNewsCategory().size() == 0) {
                    otherNews.putExtra("NewsSuggestCategoryId", 0);
                } else {
                    otherNews.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
                }
                // The detail activity receives the article content still as rendered HTML, while
                // the header title has been stripped to plain text.
                context.startActivity(otherNews);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });

            // Builds the same extras as the image listener, only in a different order, which has
            // no effect on the intent.
            rlNewsBlog.setOnClickListener(view -> {
                try {
                Intent otherNews = new Intent(context, NewsInDetail.class);
                otherNews.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
                otherNews.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
                otherNews.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                otherNews.putExtra("NewsSuggestOwnId", newsMainModel.getId());
                otherNews.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
                if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null) {
                    otherNews.putExtra("NewsAuthorLink", "");
                } else {
                    otherNews.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
                }
                if (newsMainModel.getNewsCategory().size() == 0) {
                    otherNews.putExtra("NewsSuggestCategoryId", 0);
                } else {
                    otherNews.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
                }
                otherNews.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
                context.startActivity(otherNews);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });
        }
    }

    /**
     * Large first-item layout for type code 1, showing the title, a plain-text excerpt, a relative
     * time and the full-size poster image.
     */
    public class ZeroNewsItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvNewsHeaderTitle, tvNewsTitle, tvNewsFirstTimeAgo;
        private final ImageView imgNewsPoster;
        private final RelativeLayout relativeNewsBlog;


        ZeroNewsItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tvNewsHeaderTitle = itemView.findViewById(R.id.tvNewsHeaderTitle);
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
            tvNewsFirstTimeAgo = itemView.findViewById(R.id.tvNewsFirstTimeAgo);
            imgNewsPoster = itemView.findViewById(R.id.imgNewsPoster);
            relativeNewsBlog = itemView.findViewById(R.id.relativeNewsBlog);

        }

        private void setZeroTypeNewsDetails(NewsMainModel newsMainModel) {


            tvNewsHeaderTitle.setText(Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
            // The excerpt is stripped of HTML the same way as the title.
            tvNewsTitle.setText(Html.fromHtml(newsMainModel.getExcerpt().getRendered()).toString());


            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                App.sessionManager.setUserAppLang("en");
                LanguageHelper.changeLocale(context.getResources(), "en");

                if (AppUtils.getRelativeTime(newsMainModel.getDate()).equalsIgnoreCase("0 minutes ago")) {
                    tvNewsFirstTimeAgo.setText(context.getResources().getString(R.string.justnow));
                } else {
                    tvNewsFirstTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                    Log.d("aadd", "setZeroTypeNewsDetails IF");

                    Log.d("aadd", "News Respons Date= " + newsMainModel.getDate());
                    Log.d("aadd", "News Respons Convert Days= " + AppUtils.getRelativeTime(newsMainModel.getDate()));

                }
            } else {
                App.sessionManager.setUserAppLang("es");
                LanguageHelper.changeLocale(context.getResources(), "es");


                // The relative time is computed once for the justnow comparison and again for the
                // label and the log lines, so getRelativeTime runs several times per bind.
                String NewsDateLang = AppUtils.getRelativeTime(newsMainModel.getDate());

                Log.d("aadd", "setZeroTypeNewsDetails ELSE");
                Log.d("aadd", "News Respons Date= " + newsMainModel.getDate());
                Log.d("aadd", "News Respons Convert Days= " + AppUtils.getRelativeTime(newsMainModel.getDate()));

                // The same "0 minutes ago" match as the English branch, but on the value stored
                // above.
                if (NewsDateLang.equalsIgnoreCase("0 minutes ago")) {
                    String txt = context.getResources().getString(R.string.justnow);
                    tvNewsFirstTimeAgo.setText(txt);
                } else {
                    tvNewsFirstTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                }
            }

            // Unlike the other rows, this one loads the full-size image rather than the thumbnail.
            // A missing media link is swallowed, and imgNewsPoster is cleared.
            try {
                AppUtility.loadImageWithThumbnail(context, newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl(), imgNewsPoster);

            } catch (Exception e) {
                e.fillInStackTrace();
                imgNewsPoster.setImageDrawable(null);
            }

            // Tapping the row and tapping the poster build identical extras, with the same
            // empty-string and 0 fallbacks for a missing author link or category.
            relativeNewsBlog.setOnClickListener(view -> {
                try {
                Intent newsImgFirst = new Intent(context, NewsInDetail.class);
                newsImgFirst.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
                newsImgFirst.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
                newsImgFirst.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                newsImgFirst.putExtra("NewsSuggestOwnId", newsMainModel.getId());
                newsImgFirst.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
                if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null) {
                    newsImgFirst.putExtra("NewsAuthorLink", "");
                } else {
                    newsImgFirst.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
                }
                if (newsMainModel.getNewsCategory().size() == 0) {
                    newsImgFirst.putExtra("NewsSuggestCategoryId", 0);
                } else {
                    newsImgFirst.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
                }
                newsImgFirst.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
                context.startActivity(newsImgFirst);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });
            // Separate listener on the poster, so a tap on the image opens the detail screen too.
            imgNewsPoster.setOnClickListener(view -> {
                try {
                Intent newsImgFirst = new Intent(context, NewsInDetail.class);
                newsImgFirst.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
                newsImgFirst.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
                newsImgFirst.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                newsImgFirst.putExtra("NewsSuggestOwnId", newsMainModel.getId());
                newsImgFirst.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
                if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null) {
                    newsImgFirst.putExtra("NewsAuthorLink", "");
                } else {
                    newsImgFirst.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
                }
                if (newsMainModel.getNewsCategory().size() == 0) {
                    newsImgFirst.putExtra("NewsSuggestCategoryId", 0);
                } else {
                    newsImgFirst.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
                }
                newsImgFirst.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
                context.startActivity(newsImgFirst);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });
        }


    }

    /**
     * Grid cell for type code 2; llNewsGrid is the app's own CustomLinearLayout and serves as the
     * tap target for the whole cell.
     */
    public class GridNewsItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgNewsGrid;
        public TextView tvGridTitle, tvGridContent, tvGridTimeAgo;
        public CustomLinearLayout llNewsGrid;


        public GridNewsItemViewHolder(@NonNull View itemView) {
            super(itemView);

            imgNewsGrid = itemView.findViewById(R.id.imgNewsGrid);
            tvGridTitle = itemView.findViewById(R.id.tvGridTitle);
            tvGridContent = itemView.findViewById(R.id.tvGridContent);
            tvGridTimeAgo = itemView.findViewById(R.id.tvGridTimeAgo);
            llNewsGrid = itemView.findViewById(R.id.llNewsGrid);

        }

        /**
         * Only the title, relative time and thumbnail are filled in here; the grid content text
         * view is not written.
         */
        private void setGridTypeNewsDetails(NewsMainModel newsMainModel, int height) {

            tvGridTitle.setText(Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());


            if (AppConstants.App_Language.equalsIgnoreCase("English")) {
                App.sessionManager.setUserAppLang("en");
                LanguageHelper.changeLocale(context.getResources(), "en");
                if (AppUtils.getRelativeTime(newsMainModel.getDate()).equalsIgnoreCase("0 minutes ago")) {
                    tvGridTimeAgo.setText(context.getResources().getString(R.string.justnow));
                } else {
                    tvGridTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                    Log.d("aadd", "setGridTypeNewsDetails IF");

                    Log.d("aadd", "News Respons Date= " + newsMainModel.getDate());
                    Log.d("aadd", "News Respons Convert Days= " + AppUtils.getRelativeTime(newsMainModel.getDate()));

                }
            } else {
                // Stores "es" for every language setting other than a case-insensitive "English".
                App.sessionManager.setUserAppLang("es");
                Log.d("LangSpanish", "true");
                LanguageHelper.changeLocale(context.getResources(), "es");
                String NewsDateLang = AppUtils.getRelativeTime(newsMainModel.getDate());

                Log.d("aadd", "setGridTypeNewsDetails ELSE");
                Log.d("aadd", "News Respons Date= " + newsMainModel.getDate());
                Log.d("aadd", "News Respons Convert Days= " + AppUtils.getRelativeTime(newsMainModel.getDate()));


                // The "0 minutes ago" match uses the value computed once above; the label text is
                // computed again.
                if (NewsDateLang.equalsIgnoreCase("0 minutes ago")) {
                    String txt = context.getResources().getString(R.string.justnow);
                    tvGridTimeAgo.setText(txt);
                } else {
                    tvGridTimeAgo.setText(AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                }
            }

            // Loads the thumbnail through Picasso directly. A missing link in the media chain is
            // swallowed, any earlier request for imgNewsGrid is cancelled and the image is cleared.
            try {
                Picasso.get().load(newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getThumbnail().getSourceUrl()).into(imgNewsGrid);
            } catch (Exception e) {
                e.fillInStackTrace();
                Picasso.get().cancelRequest(imgNewsGrid);
                imgNewsGrid.setImageDrawable(null);
            }

            // The extras match the other holders; a throw anywhere in the media chain is swallowed
            // before startActivity, so the tap opens nothing.
            llNewsGrid.setOnClickListener(view -> {
                try {
                Intent gridNews = new Intent(context, NewsInDetail.class);
                gridNews.putExtra("NewsHeaderTitle", Html.fromHtml(newsMainModel.getTitle().getRendered()).toString());
                gridNews.putExtra("NewsTitle", newsMainModel.getContent().getRendered());
                gridNews.putExtra("NewsAuthorTime", AppUtils.getRelativeTime(newsMainModel.getDate()) + " " + context.getResources().getString(R.string.daysago));
                gridNews.putExtra("NewsSuggestOwnId", newsMainModel.getId());
                gridNews.putExtra("NewsAuthorId", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getAuthor());
                if (newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor() == null) {
                    gridNews.putExtra("NewsAuthorLink", "");
                } else {
                    gridNews.putExtra("NewsAuthorLink", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getLinks().getAuthor().get(0).getHref());
                }
                // The detail screen gets the full-size image URL, while the cell itself shows the
                // thumbnail.
                gridNews.putExtra("NewsImage", newsMainModel.getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes().getFull().getSourceUrl());
                if (newsMainModel.getNewsCategory().size() == 0) {
                    gridNews.putExtra("NewsSuggestCategoryId", 0);
                } else {
                    gridNews.putExtra("NewsSuggestCategoryId", newsMainModel.getNewsCategory().get(0));
                }
                context.startActivity(gridNews);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            });
        }
    }

    /**
     * Plain list lookup with no bounds check; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    NewsMainModel getItem(int position) {
        return newsMainModelList.get(position);
    }

    /**
     * Holder for the loader row, built from fragment_pagination_layout; it takes no data from the
     * blank placeholder model it is bound to.
     */
    public static class PaginationViewHolder extends BaseViewHolder {

        /**
         * The spinner is left as the layout inflates it; nothing here changes its visibility.
         */
        public ProgressBar paginationloader;

        public PaginationViewHolder(@NonNull View itemView) {
            super(itemView);
            paginationloader = itemView.findViewById(R.id.paginationloader);
        }


        @Override
        protected void clear() {

        }

        private void setPaginationloader(NewsMainModel newsMainModel) {

        }

    }


}
