/*
 * Binds a list of survey questions to RecyclerView rows, each showing the question text and one
 * tappable CheckBox per answer option, and keeps a running record of the user's answers. The
 * session language picks the text and option set: "en" uses the English text and answer set 0,
 * "es" the Spanish text and answer set 1, and any other value leaves the row as it was. Each box's
 * listener updates three things together: the checked flag on the matching Option inside
 * surveyList, the box backgrounds, and addQuestAnswerMainModelArrayList, which holds one
 * QuestionAnswerMainModel per answered question. After every change that list is handed to
 * surveyAddEmailMainModel, and the record size and the question count go to
 * Survey.checkSelectedOption. Answer type "1" lets a question hold many options; any other type
 * keeps at most one.
 */
package com.lanlalin.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.activities.Survey;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.model.api.request.AnswerModel;
import com.lanlalin.model.api.request.OutputQuestionAnswerModel;
import com.lanlalin.model.api.request.QuestionAnswerMainModel;
import com.lanlalin.model.api.request.SurveyAddEmailMainModel;
import com.lanlalin.model.api.response.Answer;
import com.lanlalin.model.api.response.Option;
import com.lanlalin.model.api.response.QuestionsAndAnswer;
import com.lanlalin.utility.LanguageHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Row state lives in the data, not in the views: onBindViewHolder throws away and rebuilds every
 * option box on each bind. After a scroll, a box's look therefore comes only from
 * Option.isChecked() in surveyList, which the listeners keep in step with the answer record.
 */
public class Survey_Adapter extends RecyclerView.Adapter<Survey_Adapter.MyViewHolder> {

    /**
     * Used to create the option boxes and to load their colours and drawables. Its resources are
     * also handed to LanguageHelper on every bind.
     */
    private final Context context;
    /**
     * Question list the rows are built from. It must be non-null, since getItemCount and every
     * bind call size() or get() on it. The listeners write selections into the Option objects it
     * contains, which is how choices survive a rebind.
     */
    List<QuestionsAndAnswer> surveyList;
    /**
     * Options of whichever item was bound most recently, because each bind overwrites it. Inside a
     * listener it can belong to a different row. The listeners read their own row's options
     * through surveyList and use this field only in log messages.
     */
    private List<Option> optionArrayList = new ArrayList<>();
    /**
     * Answers recorded so far. An entry is added only when no entry with the same question id
     * exists, so each question appears at most once, and paths that empty a question's answers
     * remove its entry. Most listener paths replace this list with a new object instead of editing
     * it. Code outside the adapter must therefore re-read the field rather than keep an old
     * reference.
     */
    public List<QuestionAnswerMainModel> addQuestAnswerMainModelArrayList = new ArrayList<>();

    /**
     * Assigned the bound item on each bind; the row code itself reads the item again through
     * surveyList.get(position).
     */
    QuestionsAndAnswer questionsAndAnswer;
    /**
     * answerModel, questionAnswerMainModel and outputQuestionAnswerModel are reset to new objects
     * at the start of every listener call. The branches build their actual records in local
     * variables, some with the same names, and those locals shadow these fields.
     */
    AnswerModel answerModel;
    QuestionAnswerMainModel questionAnswerMainModel;
    OutputQuestionAnswerModel outputQuestionAnswerModel;
    /**
     * Survey instance the adapter creates itself with new, both in the constructor and again on
     * every bind. The listeners read this field when they run and report counts to whatever
     * instance it holds at that moment.
     */
    Survey surveyActivity;
    /**
     * Movie id read once from the session when the adapter is built and copied into every answer
     * record. A later change in the session reaches the records only through a new adapter.
     */
    String mMovieId;
    /**
     * Counter of the option loops in onBindViewHolder, kept as a field rather than a local. Its
     * value also becomes each box's view id, so the ids within a row run 0, 1, 2 and so on.
     */
    int optionIndex;

    /**
     * Request model that receives the answer list through setData at the end of every listener
     * call. It is public so code outside the adapter can read it. It holds whatever list object
     * was current at the last setData call.
     */
    public SurveyAddEmailMainModel surveyAddEmailMainModel = new SurveyAddEmailMainModel();

    /**
     * Keeps the caller's list by reference, so the caller sees the listeners' changes to its
     * Option objects and vice versa. The movie id is read here once.
     */
    public Survey_Adapter(Context context, List<QuestionsAndAnswer> surveyList) {
        this.context = context;
        this.surveyList = surveyList;
        surveyActivity = new Survey();
        mMovieId = App.sessionManager.getMovieId();
    }

    /**
     * Swaps in a new question list and rebinds every row. The answer record is not cleared, so
     * entries for questions that are no longer shown stay in it and still count in the size passed
     * to checkSelectedOption.
     */
    public void setFaqList(List<QuestionsAndAnswer> surveyList) {
        this.surveyList = surveyList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout's parameters be resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.survey_list_item, parent, false);

        return new MyViewHolder(itemView);

    }

    /**
     * Rebuilds the row from scratch. It sets the question text, clears old boxes, creates one
     * styled CheckBox per option and gives each box a listener that edits the shared answer
     * record. The lambdas capture this bind's position. Boxes from an earlier bind are removed
     * from the row here, and setFaqList rebinds every row, so a box still shown in a row was
     * created with that row's current position.
     */
    @RequiresApi(api = android.os.Build.VERSION_CODES.N)
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A fresh Survey on every bind. Because the listeners read the field when they fire, a tap
        // in any row reports to the instance made by the latest bind of any row.
        surveyActivity = new Survey();
        questionsAndAnswer = surveyList.get(position);

        // Only "en" and "es", in any letter case, are handled. For any other value the row keeps
        // whatever text and boxes it already had, from inflation or from an earlier bind. The
        // session language must be non-null for equalsIgnoreCase to be called.
        if (App.sessionManager.getUserAppLang().equalsIgnoreCase("en")) {
            Locale locale = new Locale("en");
            // new Locale("en").getLanguage() yields "en", so LanguageHelper gets the plain
            // language code together with this context's resources, once on every bind of an
            // English row.
            LanguageHelper.changeLocale(context.getResources(), locale.getLanguage());
            holder.ques.setText(surveyList.get(position).getQuestion().getEnglishText());
            // Answer set 0 holds the English options and set 1 the Spanish ones, so every question
            // needs both. The listeners below also look up options through getAnswers().get(0), so
            // the flags they set are the ones read back on the next bind.
            Answer answer = surveyList.get(position).getAnswers().get(0);
            optionArrayList = answer.getOptions();
            // Removes the boxes from the previous bind, which may have been built for another
            // position if the holder was recycled. Without this, options would pile up each time
            // the row is rebound.
            holder.answer_flowlayout.removeAllViews();
            for (optionIndex = 0; optionIndex < optionArrayList.size(); optionIndex++) {
                CheckBox box = new CheckBox(context);

                Option option = optionArrayList.get(optionIndex);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // setMargins takes pixels, so these margins do not scale with screen density,
                // unlike the padding below.
                layoutParams.setMargins(10, 10, 20, 10);
                box.setLayoutParams(layoutParams);
                box.setGravity(Gravity.CENTER_VERTICAL);
                box.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                // 8 dp becomes pixels by multiplying by density. At density 2.0 this gives 16 px,
                // at 2.75 it gives 22 px, and at 1.33 the int cast truncates 10.64 to 10 px.
                float paddingDp = 8;
                float density = context.getResources().getDisplayMetrics().density;
                int paddingPx = (int) (paddingDp * density);
                box.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                box.setTextColor(ContextCompat.getColor(context, R.color.white));
                // Default look only; the saved state is applied after the box is added, from
                // option.isChecked().
                box.setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));

                // A new box has no listener yet. The listener is attached only after
                // setChecked(false) below, so resetting the box to unchecked cannot run the answer
                // logic.
                box.setOnCheckedChangeListener(null);

                // The tags carry the option id, option name, question id and question text on the
                // box. The listeners read option_id and option_name back to build AnswerModel
                // records and to find the matching Option by name. setTag with a key needs a
                // resource id, which is why R.string ids serve as keys.
                box.setTag(R.string.option_id, optionArrayList.get(optionIndex).getId());
                box.setTag(R.string.option_name, optionArrayList.get(optionIndex).getName());
                box.setTag(R.string.que_id, surveyList.get(position).getId());
                box.setTag(R.string.que_name, surveyList.get(position).getQuestion().getEnglishText());
                // The view id equals the option's index in the row, for example 0 for the first
                // option.
                box.setId(optionIndex);
                // Every box starts unchecked, even for an option chosen earlier; only the
                // background below shows a saved choice. After a rebind, the first tap on a saved
                // option therefore reports isChecked true. The multi-choice path turns that tap
                // into a deselect.
                box.setChecked(false);
                // Removes the check mark, leaving the selected and unselected backgrounds as the
                // only visible state.
                box.setButtonDrawable(null);
                box.setText(optionArrayList.get(optionIndex).getName());

                holder.answer_flowlayout.addView(box);

                // Restores a saved choice from the model's flag, which the listeners set and clear
                // alongside the answer record.
                if (option.isChecked()) {
                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                } else {
                    box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                }

                // Runs on every change of this box's checked state. isChecked, the answer type and
                // whether the record already holds this question choose one of several paths. Each
                // path edits the Option flags, the backgrounds and
                // addQuestAnswerMainModelArrayList. The path then hands the record to
                // surveyAddEmailMainModel and the counts to checkSelectedOption.
                box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Log.e("TAG", "onCheckedChanged: isChecked" + isChecked);
                    // Marks the survey as touched, for code outside the adapter, on every change
                    // including deselects.
                    AppConstants.Survey_Validation = "true";
                    answerModel = new AnswerModel();
                    questionAnswerMainModel = new QuestionAnswerMainModel();
                    outputQuestionAnswerModel = new OutputQuestionAnswerModel();
                    // isChecked true comes from tapping an unchecked box. That is usually a new
                    // choice, but it is also a tap on a saved choice after a rebind, since boxes
                    // are rebuilt unchecked.
                    if (isChecked) {
                        //Type 1 (Select many)
                        if (surveyList.get(position).getQuestion().getAnswerType().equals("1")) {
                            //check if there are answers in list or list is empty
                            if (addQuestAnswerMainModelArrayList.size() != 0) {
                                // Multi-choice with earlier answers recorded. The tapped option is
                                // painted and flagged as selected straight away; the loop further
                                // down then either appends it or, if it is already recorded,
                                // removes it again.
                                if (addQuestAnswerMainModelArrayList.size() != 0) {
                                    Log.e("TAG", "textView isChecked type 1 else size->" + addQuestAnswerMainModelArrayList.size());
                                    Log.e("TAG", "textView isChecked type 1 else getId->" + surveyList.get(position).getId());
                                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                    // Options are matched by name, ignoring case, not by id. If
                                    // two options of a question share a name in any case, both are
                                    // flagged.
                                    for (int i = 0; i < surveyList.get(position).getAnswers().get(0).getOptions().size(); i++) {
                                        Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(i).getName());
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(i).getName())) {
                                            surveyList.get(position).getAnswers().get(0).getOptions().get(i).setChecked(true);
                                            box.setChecked(true);
                                        }
                                    }
                                    QuestionAnswerMainModel questionAnswerMainModel = new QuestionAnswerMainModel();
                                    AnswerModel oneAnswerModel = new AnswerModel();
                                    // Looks only for an entry with this question id; the answers
                                    // inside it are handled in the next block.
                                    Boolean sameQuestionExist = false;

                                    //check if same question exist
                                    for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                        if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                            sameQuestionExist = true;
                                            break;
                                        }
                                    }
                                    //if same question exist, add new answer at similar questionID
                                    List<QuestionAnswerMainModel> copiedAddQuestLst = new ArrayList<>(addQuestAnswerMainModelArrayList);
                                    // copiedAddQuestLst is a shallow copy. The list is new, but
                                    // its entries are the same QuestionAnswerMainModel objects, so
                                    // an answer list edited through the copy is also changed as
                                    // seen from the old list. surveyAddEmailMainModel still holds
                                    // that old list until setData below.
                                    if (sameQuestionExist) {
                                        for (int i = 0; i < copiedAddQuestLst.size(); i++) {
                                            if (surveyList.get(position).getId().equalsIgnoreCase(copiedAddQuestLst.get(i).getQuestionId())) {
                                                // answerList1 is the entry's own list. The removeIf
                                                // and add below edit the entry directly before
                                                // setAnswers replaces it with a de-duplicated list.
                                                List<AnswerModel> answerList1 = copiedAddQuestLst.get(i).getAnswers();
                                                boolean wasAnswered = false;
                                                // Example: answers [A, B], tap C. Both passes take
                                                // the else branch, wasAnswered stays false, and C is
                                                // appended to give [A, B, C]. Tap B on a rebuilt row
                                                // instead: j=0 (A) takes the else branch and flags
                                                // B, then j=1 finds B, unflags it, removes it and
                                                // stops, leaving [A].
                                                for (int j = 0; j < answerList1.size(); j++) {
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(answerList1.get(j).getValue())) {
                                                        //already answered: uncheck and remove it
                                                        for (int m = 0; m < surveyList.get(position).getAnswers().get(0).getOptions().size(); m++) {
                                                            Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName());
                                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName())) {
                                                                surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(false);
                                                                box.setChecked(false);
                                                            }
                                                        }
                                                        box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                                        // removeIf drops every answer carrying this name,
                                                        // not only the one at j, which is why the loop can
                                                        // stop right after.
                                                        answerList1.removeIf(n -> n.getValue().equals(box.getTag(R.string.option_name).toString()));
                                                        wasAnswered = true;
                                                        break;
                                                    } else {
                                                        for (int m = 0; m < surveyList.get(position).getAnswers().get(0).getOptions().size(); m++) {
                                                            Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName());
                                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName())) {
                                                                surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(true);
                                                                box.setChecked(true);
                                                            }
                                                        }
                                                        box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                                    }
                                                }
                                                // The tapped option is appended only when the loop
                                                // above did not find and remove it, so tapping an
                                                // option chosen earlier deselects it.
                                                oneAnswerModel.setId(box.getTag(R.string.option_id).toString());
                                                oneAnswerModel.setValue(box.getTag(R.string.option_name).toString());
                                                // oneAnswerModel is filled with the tapped option's
                                                // id and name in both cases; only the add depends on
                                                // wasAnswered.
                                                if (!wasAnswered) {
                                                    answerList1.add(oneAnswerModel);
                                                }
                                                // Drops answers that AnswerModel's equals and
                                                // hashCode treat as the same, keeping first-seen
                                                // order, and the result is set as a new list on the
                                                // entry.
                                                Set<AnswerModel> set = new LinkedHashSet<>(answerList1);
                                                List<AnswerModel> list = new ArrayList<AnswerModel>(set);
                                                copiedAddQuestLst.get(i).setAnswers(list);
                                            }
                                        }
                                    } else {
                                        //if not exist same question, add new question
                                        questionAnswerMainModel.setIsBoarding(true);
                                        // First answer to this question while other questions
                                        // already have answers: a new entry with the English
                                        // question text, the question id and the tapped option as
                                        // its only answer. The language field comes from
                                        // AppConstants.App_Language, not from the session value
                                        // that chose this branch. Every record built in this
                                        // adapter gets setIsBoarding(true).
                                        questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                        questionAnswerMainModel.setMovieID(mMovieId);
                                        questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                        questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                        questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                        AnswerModel answerModel = new AnswerModel();
                                        List<AnswerModel> answerList = new ArrayList<>();
                                        answerModel.setId(box.getTag(R.string.option_id).toString());
                                        answerModel.setValue(box.getTag(R.string.option_name).toString());
                                        answerList.add(answerModel);
                                        questionAnswerMainModel.setAnswers(answerList);
                                        copiedAddQuestLst.add(questionAnswerMainModel);
                                    }
                                    // Drops this question's entry if the deselect above left it
                                    // with no answers, so an emptied question stops counting as
                                    // answered. Example: answers [A], tap A on a rebuilt row: A is
                                    // removed, the list is empty, and the whole entry goes.
                                    copiedAddQuestLst.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()) && n.getAnswers().isEmpty());
                                    // Code that kept the old list object, such as
                                    // surveyAddEmailMainModel until the setData call below, does
                                    // not see entries added to the copy.
                                    addQuestAnswerMainModelArrayList = copiedAddQuestLst;
                                }
                            } else {
                                //First question added -- Type-1
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));

                                // The record is empty, so this tap is simply the first answer of
                                // the survey: flag the option, then start the record with one
                                // entry holding one answer.
                                for (int i = 0; i < surveyList.get(position).getAnswers().get(0).getOptions().size(); i++) {
                                    Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(i).getName());
                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(i).getName())) {
                                        surveyList.get(position).getAnswers().get(0).getOptions().get(i).setChecked(true);
                                        box.setChecked(true);
                                    }
                                }
                                //Add new question
                                QuestionAnswerMainModel questionAnswerMainModel = new QuestionAnswerMainModel();
                                questionAnswerMainModel.setIsBoarding(true);
                                questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                questionAnswerMainModel.setMovieID(mMovieId);
                                questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(answerModel);
                                questionAnswerMainModel.setAnswers(answerList);
                                // Added straight to the field's own list object, which here is the
                                // same one surveyAddEmailMainModel got at the last setData, if
                                // any.
                                addQuestAnswerMainModelArrayList.add(questionAnswerMainModel);

                            }
                            // De-duplicates in place and keeps insertion order, unlike the HashSet
                            // used on the other paths, which can reorder entries. Entries are
                            // merged according to QuestionAnswerMainModel's equals and hashCode.
                            Set<QuestionAnswerMainModel> set = new LinkedHashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList.clear();
                            addQuestAnswerMainModelArrayList.addAll(set);
                            // Hands over the current list object. If a later path replaces the
                            // field, the request model sees the new list only after its next
                            // setData call.
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                        }
                        //If question is type 0 (Select one)
                        else {
                            // Single choice: any answer type other than "1" lands here, and each
                            // entry for such a question keeps exactly one answer.
                            Log.e("SurveyAdapter", "textView isChecked type 0 ->" + addQuestAnswerMainModelArrayList.size());
                            //Check for first question
                            if (addQuestAnswerMainModelArrayList.size() != 0) {
                                // Other answers exist, so the question may already have an entry.
                                // The copy below lets entries be replaced or removed before the
                                // field is switched over.
                                Log.e("SurveyAdapter", "textView isChecked type 0 else->" + addQuestAnswerMainModelArrayList.size());
                                //Copy of the answered questions
                                List<QuestionAnswerMainModel> copyAddQuestionAnswerMainModelArrayList = new ArrayList<>(addQuestAnswerMainModelArrayList);
                                // The copy made just above is shallow, like the multi-choice one,
                                // so setAnswers on an entry of the copy changes the entry the old
                                // list holds too.
                                Boolean sameQuestionExist = false;

                                //check if same question exist
                                for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                    if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                        sameQuestionExist = true;
                                        break;
                                    }
                                }
                                // With an entry for this question, tapping its recorded answer
                                // removes the question, and tapping another option replaces the
                                // recorded answer. Example: recorded X, tap Y. All backgrounds are
                                // reset, Y's Option becomes the only flagged one, Y is painted
                                // selected, and the entry's answers become [Y].
                                if (sameQuestionExist) {
                                    for (int j = 0; j < copyAddQuestionAnswerMainModelArrayList.size(); j++) {
                                        if (surveyList.get(position).getId().equalsIgnoreCase(copyAddQuestionAnswerMainModelArrayList.get(j).getQuestionId())) {
                                            //same question is matched
                                            Log.e("TAG", "onBindViewHolder: flowCount->" + holder.answer_flowlayout.getChildCount());
                                            // Compares with the entry's first answer only.
                                            // Single-choice entries are always built with exactly
                                            // one answer, so get(0) has an element to read.
                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(copyAddQuestionAnswerMainModelArrayList.get(j).getAnswers().get(0).getValue())) {
                                                box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                                Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQ->" + optionArrayList.size());
                                                for (int k = 0; k < surveyList.get(position).getAnswers().get(0).getOptions().size(); k++) {
                                                    Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName());
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName())){
                                                        surveyList.get(position).getAnswers().get(0).getOptions().get(k).setChecked(false);
                                                        box.setChecked(false);
                                                    }
                                                    }
                                                // Removes the entry from the copy only; the field
                                                // switches to the copy after the loop. Later passes
                                                // of the loop find no second entry for this
                                                // question, since at most one exists.
                                                copyAddQuestionAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                            } else {
                                                // Clears the selected look from every option box in
                                                // this row, so only the box painted below looks
                                                // selected.
                                                for (int k = 0; k < holder.answer_flowlayout.getChildCount(); k++) {
                                                    holder.answer_flowlayout.getChildAt(k).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));
                                                }
                                                Log.e("SurveyAdapter", "onBindViewHolder: zero_optionArraySizeManySameQElse->" + optionArrayList.size());
                                                Log.e("SurveyAdapter", "onBindViewHolder: zero_optionArrayOptionManySameQElseName->" + option.getName());
                                                // Leaves the tapped option as the only flagged
                                                // Option of this question, which keeps the model
                                                // single-choice for the next bind.
                                                for (int k = 0; k < surveyList.get(position).getAnswers().get(0).getOptions().size(); k++) {
                                                    Log.e("TAG", "onBindViewHolder: zero_optionArrayOptionManySameQElseName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName());
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName())) {
                                                        surveyList.get(position).getAnswers().get(0).getOptions().get(k).setChecked(true);
                                                        box.setChecked(true);
                                                    } else {
                                                        surveyList.get(position).getAnswers().get(0).getOptions().get(k).setChecked(false);
                                                        box.setChecked(false);
                                                    }
                                                }


                                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                                // A full record is built here, but only its answer
                                                // list is stored, on the existing entry, which keeps
                                                // its own question fields.
                                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                                front_questionAnswerMainModel.setIsBoarding(true);
                                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                                AnswerModel answerModel = new AnswerModel();
                                                List<AnswerModel> answerList = new ArrayList<>();
                                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                                answerList.add(answerModel);
                                                front_questionAnswerMainModel.setAnswers(answerList);
                                                // The entry's answers become a one-element list with
                                                // the tapped option, replacing the previous answer.
                                                copyAddQuestionAnswerMainModelArrayList.get(j).setAnswers(answerList);
                                            }
                                        }
                                    }
                                } else {
                                    //same question is not matched
                                    for (int n = 0; n < surveyList.get(position).getAnswers().get(0).getOptions().size(); n++) {
                                        Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(n).getName());
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(n).getName())) {
                                            surveyList.get(position).getAnswers().get(0).getOptions().get(n).setChecked(true);
                                            box.setChecked(true);
                                        }
                                        else {
                                            surveyList.get(position).getAnswers().get(0).getOptions().get(n).setChecked(false);
                                            box.setChecked(false);
                                        }
                                    }

                                    // Other questions are recorded but not this one. The tapped
                                    // option becomes the only flagged Option, and a new entry for
                                    // this question is appended to the copy.
                                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                    QuestionAnswerMainModel back_questionAnswerMainModel = new QuestionAnswerMainModel();
                                    back_questionAnswerMainModel.setIsBoarding(true);
                                    back_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                    back_questionAnswerMainModel.setMovieID(mMovieId);
                                    back_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                    back_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                    back_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                    AnswerModel answerModel = new AnswerModel();
                                    List<AnswerModel> answerList = new ArrayList<>();
                                    answerModel.setId(box.getTag(R.string.option_id).toString());
                                    answerModel.setValue(box.getTag(R.string.option_name).toString());
                                    answerList.add(answerModel);
                                    back_questionAnswerMainModel.setAnswers(answerList);
                                    // The entry goes into the copy; it reaches the field when the
                                    // copy replaces it below.
                                    copyAddQuestionAnswerMainModelArrayList.add(back_questionAnswerMainModel);
                                }
                                // Covers all three cases above: a removed entry, a replaced answer
                                // and an appended entry all take effect here.
                                addQuestAnswerMainModelArrayList = copyAddQuestionAnswerMainModelArrayList;

                            }  else {
                                // Nothing recorded yet: flag the tapped option, paint it selected
                                // and start the record with this question.
                                Log.e("SurveyAdapter", "onBindViewHolder: zero_optionArraySize->" + optionArrayList.size());
                                for (int k = 0; k < surveyList.get(position).getAnswers().get(0).getOptions().size(); k++) {
                                    Log.e("TAG", "onBindViewHolder: zero_optionArrayName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName());
                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(k).getName())) {
                                        surveyList.get(position).getAnswers().get(0).getOptions().get(k).setChecked(true);
                                        box.setChecked(true);
                                    }
                                }

                                //First question
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                front_questionAnswerMainModel.setIsBoarding(true);
                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel one_answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                one_answerModel.setId(box.getTag(R.string.option_id).toString());
                                one_answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(one_answerModel);
                                front_questionAnswerMainModel.setAnswers(answerList);
                                // Added straight to the field's current list, since there is
                                // nothing to copy or replace.
                                addQuestAnswerMainModelArrayList.add(front_questionAnswerMainModel);
                            }
                            //Remove duplicate questions
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            // HashSet removes duplicate entries but has no fixed order, so the
                            // order of entries in the record can change after any single-choice
                            // tap. A new list object replaces the field.
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);

                            // The request model now holds the new list object built just above.
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                        }

                    } else {
                        // isChecked false comes from tapping a box that was checked during this
                        // bind. For multi-choice, every recorded answer of this question with the
                        // box's name is removed and its Option unflagged.
                        if (surveyList.get(position).getQuestion().getAnswerType().equals("1")) {
                            //remove selected answer from array list
                            for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                // Only this question's entry is touched; other questions' answers
                                // stay as they are.
                                if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                    Log.e("SurveyAdapter", "onClick: unchecked ans size" + addQuestAnswerMainModelArrayList.get(i).getAnswers().size());
                                    for (int j = 0; j < addQuestAnswerMainModelArrayList.get(i).getAnswers().size(); j++) {
                                        if (addQuestAnswerMainModelArrayList.get(i).getAnswers().get(j).getValue().equalsIgnoreCase(box.getTag(R.string.option_name).toString())) {
                                            box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(0).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(false);
                                                    box.setChecked(false);


                                                }
                                            }
                                            // removeIf drops every answer with this name at once,
                                            // so later passes of the j loop find no further match.
                                            addQuestAnswerMainModelArrayList.get(i).getAnswers().removeIf(n -> n.getValue().equals(box.getTag(R.string.option_name).toString()));
                                        }
                                    }


                                }
                            }
                            //remove questions left without answers
                            for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                // Drops this question's entry once its last answer is gone.
                                // Example: answers [A], untick A. The answer list is empty, the
                                // entry is removed, and the size passed to checkSelectedOption
                                // drops by one.
                                if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                    if (addQuestAnswerMainModelArrayList.get(i).getAnswers().size() == 0) {
                                        // Shortens the list while the index loop runs; the loop
                                        // re-reads size() on each pass and never reads past the
                                        // end.
                                        addQuestAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                    }
                                }
                            }

                            // Same HashSet de-duplication as the single-choice path; entry order
                            // may change.
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);

                            // Hands the rebuilt list to the request model.
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                        } else {
                            //Type 0 (Select one)
                            if (addQuestAnswerMainModelArrayList.size() == 0 ) {
                                // Single-choice untick with an empty record. Instead of clearing,
                                // the tapped option is re-selected and recorded, so the question
                                // ends up with that one answer.
                                for (int k = 0; k < holder.answer_flowlayout.getChildCount(); k++) {
                                    holder.answer_flowlayout.getChildAt(k).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));
                                }
                                // option is the Option this box was built from, captured by the
                                // lambda when the box was made.
                                option.setChecked(true);
                                box.setChecked(true);
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                front_questionAnswerMainModel.setIsBoarding(true);
                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(answerModel);
                                front_questionAnswerMainModel.setAnswers(answerList);
                                addQuestAnswerMainModelArrayList.add(front_questionAnswerMainModel);
                            }
                            else {

                                // Finds this question's entry. Unticking its recorded answer
                                // removes the entry; unticking any other option makes that option
                                // the recorded answer.
                                for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                    if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                        // Like the checked path, this relies on a single-choice
                                        // entry having one answer at index 0.
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getAnswers().get(0).getValue())) {
                                            for (int m = 0; m < holder.answer_flowlayout.getChildCount(); m++) {
                                                holder.answer_flowlayout.getChildAt(m).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));
                                            }
                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(0).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(false);
                                                    box.setChecked(false);
                                                }
                                            }

                                            // Removes the whole entry, so the question no longer
                                            // counts in the size passed to checkSelectedOption.
                                            addQuestAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                        } else {
                                            // Unticking an option that is not the recorded one
                                            // re-checks this box and makes it the single recorded
                                            // answer. Example: recorded X, untick Y gives answers
                                            // [Y], with Y's Option the only one flagged.
                                            for (int m = 0; m < holder.answer_flowlayout.getChildCount(); m++) {
                                                holder.answer_flowlayout.getChildAt(m).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));
                                            }
                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(0).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(0).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(true);
                                                    box.setChecked(true);
                                                } else {
                                                    surveyList.get(position).getAnswers().get(0).getOptions().get(m).setChecked(false);
                                                }
                                            }
                                            box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                            QuestionAnswerMainModel back_questionAnswerMainModel = new QuestionAnswerMainModel();
                                            back_questionAnswerMainModel.setIsBoarding(true);
                                            back_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                            back_questionAnswerMainModel.setMovieID(mMovieId);
                                            back_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                            back_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getEnglishText());
                                            back_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                            AnswerModel answerModel = new AnswerModel();
                                            List<AnswerModel> answerList = new ArrayList<>();
                                            answerModel.setId(box.getTag(R.string.option_id).toString());
                                            answerModel.setValue(box.getTag(R.string.option_name).toString());
                                            answerList.add(answerModel);
                                            back_questionAnswerMainModel.setAnswers(answerList);
                                            // The existing entry keeps its question fields and
                                            // gets a fresh one-element answer list.
                                            addQuestAnswerMainModelArrayList.get(i).setAnswers(answerList);


                                        }
                                    }
                                }
                            }
                            // The field is rebuilt as a new list from a HashSet, so entry order
                            // can change here as well.
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);


                        }
                    }
                    // Reports after every path: the size of the answer record and the number of
                    // questions shown, for example (2, 5, true) when two of five questions have
                    // entries.
                    surveyActivity.checkSelectedOption(addQuestAnswerMainModelArrayList.size(), surveyList.size(), true);
                });
            }

        } else if (App.sessionManager.getUserAppLang().equalsIgnoreCase("es")) {
            // The language code "es" reaches LanguageHelper with this context's resources on every
            // bind of a Spanish row.
            Locale locale = new Locale("es");
            LanguageHelper.changeLocale(context.getResources(), locale.getLanguage());
            holder.ques.setText(surveyList.get(position).getQuestion().getSpanishText());
            // Answer set 1 holds the Spanish options. A question with fewer than two answer sets
            // fails here with IndexOutOfBoundsException.
            Answer answer = surveyList.get(position).getAnswers().get(1);
            optionArrayList = answer.getOptions();
            // Clears the previous bind's boxes, for the same reason as in the English branch.
            holder.answer_flowlayout.removeAllViews();
            for (optionIndex = 0; optionIndex < optionArrayList.size(); optionIndex++) {
                CheckBox box = new CheckBox(context);


                Option option = optionArrayList.get(optionIndex);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(10, 10, 20, 10);
                box.setLayoutParams(layoutParams);
                box.setGravity(Gravity.CENTER_VERTICAL);
                box.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                // Same dp-to-pixel step as the English branch: 8 dp at density 3.0 becomes 24 px.
                float paddingDp = 8;
                float density = context.getResources().getDisplayMetrics().density;
                int paddingPx = (int) (paddingDp * density);
                box.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                box.setTextColor(ContextCompat.getColor(context, R.color.white));
                box.setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));

                // The box is new and has no listener; it gets one only after the setChecked(false)
                // reset below.
                box.setOnCheckedChangeListener(null);

                // Same tag keys as the English branch, but que_name carries the Spanish question
                // text.
                box.setTag(R.string.option_id, optionArrayList.get(optionIndex).getId());
                box.setTag(R.string.option_name, optionArrayList.get(optionIndex).getName());

                box.setTag(R.string.que_id, surveyList.get(position).getId());
                box.setTag(R.string.que_name, surveyList.get(position).getQuestion().getSpanishText());
                box.setId(optionIndex);
                box.setChecked(false);

                box.setButtonDrawable(null);
                box.setText(optionArrayList.get(optionIndex).getName());
                holder.answer_flowlayout.addView(box);


                if (option.isChecked()) {
                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                } else {
                    box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                }

                // Spanish listener. It makes the same decisions as the English one, but every
                // Option lookup goes through answer set 1 and new records store the Spanish
                // question text.
                box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Log.e("TAG", "onCheckedChanged: isChecked" + isChecked);
                    // Gson here only turns the record into JSON for log messages; nothing it
                    // produces is stored.
                    Gson gson = new Gson();
                    AppConstants.Survey_Validation = "true";
                    answerModel = new AnswerModel();
                    questionAnswerMainModel = new QuestionAnswerMainModel();
                    outputQuestionAnswerModel = new OutputQuestionAnswerModel();


                    if (isChecked) {
                        Log.e("TAG", "onBindViewHolder: checked->" + surveyList.get(position).getQuestion().getAnswerType());
                        Log.e("TAG", "onCheckedChanged: true->" + box.getText().toString());
                        // Answer type "1" is multi-choice, exactly as in the English listener.
                        if (surveyList.get(position).getQuestion().getAnswerType().equals("1")) {
                            Log.e("EnglishText", "EnglishId-->" + box.getTag(R.string.option_id).toString());
                            Log.e("EnglishText", "EnglishName-->" + box.getTag(R.string.option_name).toString());
                            // A non-empty record means this question may already have an entry; an
                            // empty one leads to the first-answer block further down.
                            if (addQuestAnswerMainModelArrayList.size() != 0) {

                                if (addQuestAnswerMainModelArrayList.size() != 0) {
                                    Log.e("TAG", "textView isChecked type 1 else size->" + addQuestAnswerMainModelArrayList.size());
                                    Log.e("TAG", "textView isChecked type 1 else getId->" + surveyList.get(position).getId());
                                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                    for (int i = 0; i < surveyList.get(position).getAnswers().get(1).getOptions().size(); i++) {
                                        Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(i).getName());
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(i).getName())) {
                                            surveyList.get(position).getAnswers().get(1).getOptions().get(i).setChecked(true);
                                            box.setChecked(true);
                                        }
                                    }
                                    QuestionAnswerMainModel questionAnswerMainModel = new QuestionAnswerMainModel();
                                    AnswerModel oneAnswerModel = new AnswerModel();
                                    Boolean sameQuestionExist = false;

                                    //check if same question exist
                                    for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                        if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                            sameQuestionExist = true;
                                            break;
                                        }
                                    }
                                    //if same question exist, add new answer at similar questionID
                                    List<QuestionAnswerMainModel> copiedAddQuestLst = new ArrayList<>(addQuestAnswerMainModelArrayList);
                                    // copiedAddQuestLst is a shallow copy, so answer lists edited
                                    // through it belong to the same entries the old list holds.
                                    if (sameQuestionExist) {
                                        for (int i = 0; i < copiedAddQuestLst.size(); i++) {
                                            Log.e("TAG", "textView isChecked type 1 else index->" + i);
                                            Log.e("TAG", "textView isChecked type 1 else getQuestId->" + copiedAddQuestLst.get(i).getQuestionId());
                                            if (surveyList.get(position).getId().equalsIgnoreCase(copiedAddQuestLst.get(i).getQuestionId())) {

                                                // The entry's own answer list. It is edited in
                                                // place, then replaced by its de-duplicated version
                                                // at the end of this block.
                                                List<AnswerModel> answerList1 = copiedAddQuestLst.get(i).getAnswers();
                                                boolean wasAnswered = false;
                                                // Logs the entry's answers before the tap is
                                                // applied, for comparison with the log after it.
                                                Log.e("TAG", "textView Checked  type 1 before answerFormat->" + gson.toJson(answerList1));
                                                for (int j = 0; j < answerList1.size(); j++) {
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(answerList1.get(j).getValue())) {
                                                        //already answered: uncheck and remove it
                                                        for (int m = 0; m < surveyList.get(position).getAnswers().get(1).getOptions().size(); m++) {
                                                            Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName());
                                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName())) {
                                                                surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(false);
                                                                box.setChecked(false);
                                                            }
                                                        }
                                                        box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                                        answerList1.removeIf(n -> n.getValue().equals(box.getTag(R.string.option_name).toString()));
                                                        wasAnswered = true;
                                                        break;
                                                    }
                                                    else {

                                                        for (int m = 0; m < surveyList.get(position).getAnswers().get(1).getOptions().size(); m++) {
                                                            Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName());
                                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName())) {
                                                                surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(true);
                                                                box.setChecked(true);
                                                            }
                                                        }
                                                        box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                                    }

                                                }
                                                // The id and name of the tapped option are read back
                                                // from the box tags set at bind time.
                                                oneAnswerModel.setId(box.getTag(R.string.option_id).toString());
                                                oneAnswerModel.setValue(box.getTag(R.string.option_name).toString());
                                                // The tapped option is added only when the loop
                                                // above did not find and remove it; a tap on a saved
                                                // option is a deselect.
                                                if (!wasAnswered) {
                                                    answerList1.add(oneAnswerModel);
                                                }
                                                // Removes duplicate answers by AnswerModel equality
                                                // while keeping their order.
                                                Set<AnswerModel> set = new LinkedHashSet<>(answerList1);
                                                List<AnswerModel> list = new ArrayList<AnswerModel>(set);
                                                copiedAddQuestLst.get(i).setAnswers(list);
                                                Log.e("TAG", "textView Checked  type 1 after answerFormat->" + gson.toJson(list));
                                                Log.e("TAG", "textView Checked  type 1 final answerFormat->" + gson.toJson(list));

                                            }
                                        }
                                    } else {
                                        //if not exist same question, add new question
                                        questionAnswerMainModel.setIsBoarding(true);
                                        questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                        questionAnswerMainModel.setMovieID(mMovieId);
                                        questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                        questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                        questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                        AnswerModel answerModel = new AnswerModel();
                                        List<AnswerModel> answerList = new ArrayList<>();
                                        answerModel.setId(box.getTag(R.string.option_id).toString());
                                        answerModel.setValue(box.getTag(R.string.option_name).toString());
                                        answerList.add(answerModel);
                                        questionAnswerMainModel.setAnswers(answerList);
                                        copiedAddQuestLst.add(questionAnswerMainModel);
                                    }
                                    // Removes this question's entry when the deselect above
                                    // emptied it. Example: answers [A], tap A on a rebuilt row,
                                    // and the entry disappears.
                                    copiedAddQuestLst.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()) && n.getAnswers().isEmpty());
                                    // From here on the field points to the copy, which holds every
                                    // earlier entry that still has answers, plus any entry added above.
                                    addQuestAnswerMainModelArrayList = copiedAddQuestLst;
                                }
                            } else {
                                //First question added -- Type-1
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));

                                // First answer of the whole survey on a multi-choice question:
                                // flag the tapped Spanish option, then start the record.
                                for (int i = 0; i < surveyList.get(position).getAnswers().get(1).getOptions().size(); i++) {
                                    Log.e("TAG", "onBindViewHolder: one_optionArrayName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(i).getName());
                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(i).getName())) {
                                        surveyList.get(position).getAnswers().get(1).getOptions().get(i).setChecked(true);
                                        box.setChecked(true);
                                    }
                                }
                                //Add new question
                                QuestionAnswerMainModel questionAnswerMainModel = new QuestionAnswerMainModel();
                                questionAnswerMainModel.setIsBoarding(true);
                                questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                questionAnswerMainModel.setMovieID(mMovieId);
                                questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(answerModel);
                                questionAnswerMainModel.setAnswers(answerList);
                                addQuestAnswerMainModelArrayList.add(questionAnswerMainModel);

                            }
                            // In-place de-duplication of the current list, keeping insertion
                            // order.
                            Set<QuestionAnswerMainModel> set = new LinkedHashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList.clear();
                            addQuestAnswerMainModelArrayList.addAll(set);
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                        }
                        //If Type 0
                        else {
                            //Check for first question
                            if (addQuestAnswerMainModelArrayList.size() != 0) {
                                //Copy of the answered questions
                                List<QuestionAnswerMainModel> copyAddQuestionAnswerMainModelArrayList = new ArrayList<>(addQuestAnswerMainModelArrayList);
                                // The copy made just above is shallow, so replacing an entry's
                                // answers through it also changes that entry as seen from the old
                                // list.
                                Boolean sameQuestionExist = false;

                                //check if same question exist
                                for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                    if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                        sameQuestionExist = true;
                                        break;
                                    }
                                }
                                // An entry exists for this question. Tapping its recorded answer
                                // removes the entry; any other option replaces the answer.
                                if (sameQuestionExist) {
                                    for (int j = 0; j < copyAddQuestionAnswerMainModelArrayList.size(); j++) {
                                        Log.e("TAG", "textView isChecked type 0 else getId->" + surveyList.get(position).getId());
                                        Log.e("TAG", "textView isChecked type 0 else quest Id->" + addQuestAnswerMainModelArrayList.get(j).getQuestionId());
                                        if (surveyList.get(position).getId().equalsIgnoreCase(copyAddQuestionAnswerMainModelArrayList.get(j).getQuestionId())) {
                                            //same question is matched
                                            Log.e("TAG", "onBindViewHolder: flowCount->" + holder.answer_flowlayout.getChildCount());
                                            // Single-choice entries hold exactly one answer, so
                                            // index 0 is the recorded option.
                                            if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(copyAddQuestionAnswerMainModelArrayList.get(j).getAnswers().get(0).getValue())) {
                                                box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                                Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQ->" + optionArrayList.size());
                                                for (int k = 0; k < surveyList.get(position).getAnswers().get(1).getOptions().size(); k++) {
                                                    Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(k).getName());
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(k).getName())) {
                                                        surveyList.get(position).getAnswers().get(1).getOptions().get(k).setChecked(false);
                                                        box.setChecked(false);
                                                    }
                                                }

                                                // Removes this question's entry from the copy; the
                                                // field is switched to the copy after the loop.
                                                copyAddQuestionAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                            } else {
                                                // Resets every box in this row to the unselected
                                                // look before the tapped one is painted selected.
                                                for (int k = 0; k < holder.answer_flowlayout.getChildCount(); k++) {
                                                    holder.answer_flowlayout.getChildAt(k).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));

                                                }
                                                Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQElse->" + optionArrayList.size());
                                                Log.e("TAG", "onBindViewHolder: zero_optionArrayOptionManySameQElseName->" + option.getName());
                                                for (int k = 0; k < surveyList.get(position).getAnswers().get(1).getOptions().size(); k++) {
                                                    Log.e("TAG", "onBindViewHolder: zero_optionArrayOptionManySameQElseName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(k).getName());
                                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(k).getName())) {
                                                        surveyList.get(position).getAnswers().get(1).getOptions().get(k).setChecked(true);
                                                        box.setChecked(true);
                                                    } else {
                                                        surveyList.get(position).getAnswers().get(1).getOptions().get(k).setChecked(false);
                                                        box.setChecked(false);
                                                    }
                                                }


                                                // The tapped box alone gets the selected look; its
                                                // Option is the only one flagged by the loop above.
                                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                                front_questionAnswerMainModel.setIsBoarding(true);
                                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                                AnswerModel answerModel = new AnswerModel();
                                                List<AnswerModel> answerList = new ArrayList<>();
                                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                                answerList.add(answerModel);
                                                front_questionAnswerMainModel.setAnswers(answerList);

                                                // Only the new one-element answer list is stored on
                                                // the existing entry; the record built just above is
                                                // not added.
                                                copyAddQuestionAnswerMainModelArrayList.get(j).setAnswers(answerList);
                                            }
                                        }
                                    }
                                } else {
                                    //same question is not matched

                                    for (int n = 0; n < surveyList.get(position).getAnswers().get(1).getOptions().size(); n++) {
                                        Log.e("TAG", "onBindViewHolder: zero_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(n).getName());
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(n).getName())) {
                                            surveyList.get(position).getAnswers().get(1).getOptions().get(n).setChecked(true);
                                            box.setChecked(true);
                                        }
                                        else {
                                            surveyList.get(position).getAnswers().get(1).getOptions().get(n).setChecked(false);
                                            box.setChecked(false);
                                        }
                                    }

                                    // This question has no entry yet, while others do. The tapped
                                    // option becomes the only flagged one, and a new entry is
                                    // appended to the copy.
                                    box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                    QuestionAnswerMainModel back_questionAnswerMainModel = new QuestionAnswerMainModel();
                                    back_questionAnswerMainModel.setIsBoarding(true);
                                    back_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                    back_questionAnswerMainModel.setMovieID(mMovieId);
                                    back_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                    back_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                    back_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                    AnswerModel answerModel = new AnswerModel();
                                    List<AnswerModel> answerList = new ArrayList<>();
                                    answerModel.setId(box.getTag(R.string.option_id).toString());
                                    answerModel.setValue(box.getTag(R.string.option_name).toString());
                                    answerList.add(answerModel);
                                    back_questionAnswerMainModel.setAnswers(answerList);

                                    copyAddQuestionAnswerMainModelArrayList.add(back_questionAnswerMainModel);
                                    Log.e("TAG", "onBindViewHolder: checked_type_0 quest_not_matched_format" + gson.toJson(addQuestAnswerMainModelArrayList));
                                }
                                // The field switches to the copy, carrying whichever removal,
                                // replacement or addition happened above.
                                addQuestAnswerMainModelArrayList = copyAddQuestionAnswerMainModelArrayList;

                            } else {
                                // Nothing recorded yet: flag the tapped Spanish option before the
                                // record is started with this question.
                                for (int k = 0; k < surveyList.get(position).getAnswers().get(1).getOptions().size(); k++) {
                                    if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(k).getName())) {
                                        surveyList.get(position).getAnswers().get(1).getOptions().get(k).setChecked(true);
                                        box.setChecked(true);
                                    }
                                }

                                //First question
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                front_questionAnswerMainModel.setIsBoarding(true);
                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel one_answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                one_answerModel.setId(box.getTag(R.string.option_id).toString());
                                one_answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(one_answerModel);
                                front_questionAnswerMainModel.setAnswers(answerList);
                                addQuestAnswerMainModelArrayList.add(front_questionAnswerMainModel);
                            }
                            //Remove duplicate questions
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            // HashSet de-duplication; the entry order of the rebuilt list is not
                            // fixed.
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);

                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                            // Logs both the record and the whole request model as JSON after each
                            // single-choice change.
                            Log.e("SurveyAdapter", "Type 0 addQuestAnswerMainModelArrayList add format->" + gson.toJson(
                                    addQuestAnswerMainModelArrayList));
                            Log.e("SurveyAdapter", "Type 0 Main List parse API  format->" + gson.toJson(
                                    surveyAddEmailMainModel));
                        }

                    } else {
                        Log.e("TAG", "onBindViewHolder: unchecked->" + surveyList.get(position).getQuestion().getAnswerType());
                        // Untick on a multi-choice question: every recorded answer with this name
                        // is removed from this question's entry.
                        if (surveyList.get(position).getQuestion().getAnswerType().equals("1")) {
                            //remove selected answer from array list
                            for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                    Log.e("SurveyAdapter", "onClick: unchecked ans size" + addQuestAnswerMainModelArrayList.get(i).getAnswers().size());
                                    for (int j = 0; j < addQuestAnswerMainModelArrayList.get(i).getAnswers().size(); j++) {
                                        if (addQuestAnswerMainModelArrayList.get(i).getAnswers().get(j).getValue().equalsIgnoreCase(box.getTag(R.string.option_name).toString())) {
                                            box.setBackground(context.getDrawable(R.drawable.ans_unselected));
                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(1).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(false);
                                                    box.setChecked(false);


                                                }
                                            }
                                            // removeIf drops all answers with this name, so the
                                            // surrounding j loop finds no more matches afterwards.
                                            addQuestAnswerMainModelArrayList.get(i).getAnswers().removeIf(n -> n.getValue().equals(box.getTag(R.string.option_name).toString()));
                                        }
                                    }


                                }
                            }
                            //remove questions left without answers
                            for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                // An entry left with no answers is removed, so the question stops
                                // counting in the record size.
                                if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {
                                    if (addQuestAnswerMainModelArrayList.get(i).getAnswers().size() == 0) {
                                        addQuestAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                    }
                                }
                            }

                            // Rebuilt from a HashSet into a new list; entry order may change.
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);

                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);
                        } else {
                            //Type 0 (Select one)
                            if (addQuestAnswerMainModelArrayList.size() == 0) {
                                // Untick with an empty record on a single-choice question: the
                                // tapped option is re-selected and recorded rather than cleared.
                                for (int k = 0; k < holder.answer_flowlayout.getChildCount(); k++) {
                                    holder.answer_flowlayout.getChildAt(k).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));
                                }
                                // Flags the Option this box was built from, so the next bind
                                // paints it selected.
                                option.setChecked(true);
                                box.setChecked(true);
                                box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                QuestionAnswerMainModel front_questionAnswerMainModel = new QuestionAnswerMainModel();
                                front_questionAnswerMainModel.setIsBoarding(true);
                                front_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                front_questionAnswerMainModel.setMovieID(mMovieId);
                                front_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                front_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                front_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                AnswerModel answerModel = new AnswerModel();
                                List<AnswerModel> answerList = new ArrayList<>();
                                answerModel.setId(box.getTag(R.string.option_id).toString());
                                answerModel.setValue(box.getTag(R.string.option_name).toString());
                                answerList.add(answerModel);
                                front_questionAnswerMainModel.setAnswers(answerList);
                                addQuestAnswerMainModelArrayList.add(front_questionAnswerMainModel);
                            } else {
                                // Finds this question's entry. Unticking the recorded answer
                                // removes it; unticking another option makes that option the
                                // answer.
                                for (int i = 0; i < addQuestAnswerMainModelArrayList.size(); i++) {
                                    if (surveyList.get(position).getId().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getQuestionId())) {

                                        // The recorded answer of a single-choice entry is always
                                        // at index 0.
                                        if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(addQuestAnswerMainModelArrayList.get(i).getAnswers().get(0).getValue())) {

                                            for (int m = 0; m < holder.answer_flowlayout.getChildCount(); m++) {
                                                holder.answer_flowlayout.getChildAt(m).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));

                                            }

                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(1).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(false);
                                                    box.setChecked(false);
                                                }
                                            }

                                            // Removes the whole entry, taking the question out of
                                            // the record size.
                                            addQuestAnswerMainModelArrayList.removeIf(n -> n.getQuestionId().equals(surveyList.get(position).getId()));
                                        } else {
                                            // Resets every box's look in this row; the tapped box
                                            // is painted selected again after the flags are
                                            // updated.
                                            for (int m = 0; m < holder.answer_flowlayout.getChildCount(); m++) {
                                                holder.answer_flowlayout.getChildAt(m).setBackground(ContextCompat.getDrawable(context, R.drawable.ans_unselected));

                                            }
                                            for (int m = 0; m < surveyList.get(position).getAnswers().get(1).getOptions().size(); m++) {
                                                Log.e("TAG", "onBindViewHolder: one_optionArraySizeManySameQElseNotMatchedName->" + surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName());
                                                if (box.getTag(R.string.option_name).toString().equalsIgnoreCase(surveyList.get(position).getAnswers().get(1).getOptions().get(m).getName())) {
                                                    surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(true);
                                                    box.setChecked(true);
                                                } else {
                                                    surveyList.get(position).getAnswers().get(1).getOptions().get(m).setChecked(false);
                                                }
                                            }
                                            box.setBackground(context.getDrawable(R.drawable.ans_selected));
                                            QuestionAnswerMainModel back_questionAnswerMainModel = new QuestionAnswerMainModel();
                                            back_questionAnswerMainModel.setIsBoarding(true);
                                            back_questionAnswerMainModel.setLanguage(AppConstants.App_Language);
                                            back_questionAnswerMainModel.setMovieID(mMovieId);
                                            back_questionAnswerMainModel.setUserId(App.sessionManager.getUserId());
                                            back_questionAnswerMainModel.setQuestion(surveyList.get(position).getQuestion().getSpanishText());
                                            back_questionAnswerMainModel.setQuestionId(surveyList.get(position).getId());
                                            AnswerModel answerModel = new AnswerModel();
                                            List<AnswerModel> answerList = new ArrayList<>();
                                            answerModel.setId(box.getTag(R.string.option_id).toString());
                                            answerModel.setValue(box.getTag(R.string.option_name).toString());
                                            answerList.add(answerModel);
                                            back_questionAnswerMainModel.setAnswers(answerList);

                                            // The existing entry's answers are replaced by a
                                            // one-element list holding the tapped option.
                                            addQuestAnswerMainModelArrayList.get(i).setAnswers(answerList);
                                        }
                                    }
                                }
                            }
                            // HashSet de-duplication into a new list object; order may change.
                            Set<QuestionAnswerMainModel> set = new HashSet<>(addQuestAnswerMainModelArrayList);
                            addQuestAnswerMainModelArrayList = new ArrayList<>();
                            addQuestAnswerMainModelArrayList.addAll(set);
                            surveyAddEmailMainModel.setData(addQuestAnswerMainModelArrayList);


                        }
                    }
                    // Same report as in the English listener: record size and question count, for
                    // example (3, 4, true) when three of four questions have entries.
                    surveyActivity.checkSelectedOption(addQuestAnswerMainModelArrayList.size(), surveyList.size(), true);
                });
            }
        }
    }

    /**
     * Both branches return surveyList.size(), so an empty list gives zero rows; the list must be
     * non-null.
     */
    @Override
    public int getItemCount() {
        if (surveyList.size() == 0) {
            return 0;
        } else {
            return surveyList.size();
        }
    }


    /**
     * Holds the row's views. The question text goes into ques, and the option boxes are added to
     * and cleared from answer_flowlayout on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView ques, btnAns;
        /**
         * Container for the CheckBox views built per option. Because onBindViewHolder empties it
         * first, its children are always the boxes from the latest bind.
         */
        LinearLayout answer_flowlayout;

        public MyViewHolder(View view) {
            super(view);
            ques = view.findViewById(R.id.question);
            btnAns = view.findViewById(R.id.answers);
            // itemView is the same view passed to super, so this lookup searches the same
            // hierarchy as the two above.
            answer_flowlayout = itemView.findViewById(R.id.flowlayout_ans);
        }

    }
}
