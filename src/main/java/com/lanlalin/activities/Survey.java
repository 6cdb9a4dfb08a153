/*
 * Loads one survey from the no-token API service, shows its questions in a vertical list and
 * submits the answers the adapter has collected. onCreate applies the session language, wires the
 * views and starts the fetch, and the fetched question list replaces the adapter's data when the
 * response arrives. The active submit button sends the adapter's answer model only when the global
 * validation flag reads "true" and the adapter holds one answer entry per question. A successful
 * submit sets a global success flag and closes the screen, and a right swipe also closes it.
 * checkSelectedOption swaps which of the two static submit buttons is visible.
 */
package com.lanlalin.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.App;
import com.lanlalin.R;
import com.lanlalin.adapter.Survey_Adapter;
import com.lanlalin.constants.AppConstants;
import com.lanlalin.database.RealmDataBaseManager;
import com.lanlalin.model.api.request.AnswerRequest;
import com.lanlalin.model.api.request.OutputQuestionAnswerModel;
import com.lanlalin.model.api.request.SurveyRequest;
import com.lanlalin.model.api.response.QuestionsAndAnswer;
import com.lanlalin.model.api.response.SurveyAddmailResponse;
import com.lanlalin.model.api.response.SurveyData;
import com.lanlalin.model.api.response.SurveyResponse;
import com.lanlalin.retrofit.NoInternetException;
import com.lanlalin.retrofit.UnauthorizedException;
import com.lanlalin.utility.AppUtility;
import com.lanlalin.utility.LanguageHelper;
import com.lanlalin.utility.SwipeGestureListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Survey extends AppCompatActivity {

    private static final String TAG = "Survey";
    /**
     * These are static, so they are reachable without an instance and hold the views of the most
     * recently created Survey until it is destroyed. checkSelectedOption shows only one of the two
     * at a time.
     */
    public static Button submit_ans, submit_ans_Active;
    /**
     * Self reference used as the context for the recycler's layout manager and for the error
     * popups.
     */
    Survey mActivity;
    RecyclerView recyclerview;
    LinearLayout llSurvey;
    /**
     * Question count of the last fetched survey, kept as text, e.g. "5" for five questions.
     */
    String total_questions;
    Survey_Adapter survey_adapter;
    TextView title;
    /**
     * Replaced by the fetched survey's question list. The submit check compares the adapter's
     * answer count against this list's size, which is 0 until a survey arrives.
     */
    List<QuestionsAndAnswer> survey_list = new ArrayList<>();
    OutputQuestionAnswerModel outputQuestionAnswerModel;
    AnswerRequest answer_request = new AnswerRequest();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = App.sessionManager.getUserAppLang();
        LanguageHelper.changeLocale(getBaseContext().getResources(), language);
        setContentView(R.layout.activity_survey);
        mActivity = Survey.this;
        // Global flag set to the string "true" whenever this screen is created.
        AppConstants.SURVEY = "true";
        survey_list = new ArrayList<>();
        outputQuestionAnswerModel = new OutputQuestionAnswerModel();
        answer_request = new AnswerRequest();
        recyclerview = findViewById(R.id.recyclerview);
        llSurvey = findViewById(R.id.llSurvey);
        // Assigning the static buttons here points them at this instance's views, replacing those
        // of any earlier Survey.
        submit_ans = findViewById(R.id.submit_ans);
        submit_ans_Active = findViewById(R.id.submit_ans_Active);
        title = findViewById(R.id.title);
        // The adapter must exist before the fetch starts, because the response handler calls
        // setFaqList on it.
        recyclerViewInitialization();
        callGetSurveyApi();

        // With callSubmitApi false this only logs the two zero counts and leaves button visibility
        // as the layout set it.
        checkSelectedOption(0, 0, false);
        // Both conditions must hold: the global validation flag must equal "true" and the
        // adapter's answer list must have exactly one entry per question, e.g. 5 answers for 5
        // questions. Otherwise the same please-select-all toast is shown.
        submit_ans_Active.setOnClickListener(view -> {
            if (AppConstants.Survey_Validation.equals("true")) {
                if (survey_adapter.addQuestAnswerMainModelArrayList.size() == survey_list.size()) {
                    callSubmitSurveyApi();
                } else {
                    Toast.makeText(getApplicationContext(), "" + getString(R.string.please_select_all_answers), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "" + getString(R.string.please_select_all_answers), Toast.LENGTH_SHORT).show();
            }
        });

        llSurvey.setOnTouchListener(new SwipeGestureListener(this) {

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                // A right swipe closes the survey without submitting. A left swipe keeps only the
                // listener's default behaviour.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RealmDataBaseManager.getInstance().realmTrackDao().performAuditAsync(null);
    }

    @Override
    protected void onDestroy() {
        // Each static is cleared only if it still holds this instance's view, so a newer Survey
        // that has already reassigned it keeps its buttons.
        if (submit_ans == findViewById(R.id.submit_ans)) {
            submit_ans = null;
        }
        if (submit_ans_Active == findViewById(R.id.submit_ans_Active)) {
            submit_ans_Active = null;
        }
        super.onDestroy();
    }

    private void recyclerViewInitialization() {
        LinearLayoutManager linearlayoutManager =
                new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearlayoutManager);
        survey_adapter = new Survey_Adapter(getApplicationContext(), survey_list);
        recyclerview.setAdapter(survey_adapter);
    }

    /**
     * Logs both counts and, only when callSubmitApi is true, shows the active submit button if
     * every question has a selection (e.g. 4 of 4) and the inactive one otherwise (e.g. 3 of 4).
     * It uses the static buttons, so a Survey must be showing.
     */
    public void checkSelectedOption(int selectedOptionSize, int totalQuestions, boolean callSubmitApi) {
        Log.d("asera", "selectedOptionSize= " + selectedOptionSize);
        Log.d("asera", "totalQuestions= " +  totalQuestions);
        if (!callSubmitApi) return;
        if (selectedOptionSize == totalQuestions) {
            submit_ans.setVisibility(View.GONE);
            submit_ans_Active.setVisibility(View.VISIBLE);
        } else {
            submit_ans_Active.setVisibility(View.GONE);
            submit_ans.setVisibility(View.VISIBLE);
        }
    }

    public void callGetSurveyApi() {
        SurveyRequest model = new SurveyRequest();
        // Both request flags are set to true before the request is sent through the service
        // without a token.
        model.setIsBoarding(true);
        model.setIsFilter(true);

        App.apiServiceNoToken.getSurvey(model).enqueue(new Callback<SurveyResponse>() {
            @Override
            public void onResponse(@NonNull Call<SurveyResponse> call, @NonNull Response<SurveyResponse> response) {
                Log.e("TAG", "Survey_Res_" + response.isSuccessful());
                if (response.isSuccessful()) {
                    SurveyResponse res = response.body();
                    if (res == null) {
                        Log.e(TAG, "onResponse: No response");
                        return;
                    }
                    // A body whose isSuccess is false is ignored, leaving the list empty on
                    // screen.
                    if (res.getIsSuccess())
                        handleGetSurveySuccess(res);
                } else {
                    Log.d(TAG, "onResponse: Not successful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SurveyResponse> call, @NonNull Throwable t) {
                Log.e("TAG", "Response = " + t);
                // Only no-internet and unauthorized failures show a popup. Any other failure is
                // just logged.
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }

    private void handleGetSurveySuccess(SurveyResponse res) {
        // Only the first SurveyData entry is read, so the response is expected to carry at least
        // one.
        SurveyData surveyData = res.getData().get(0);
        survey_list = surveyData.getQuestionsAndAnswer();
        total_questions = String.valueOf(survey_list.size());

        // Any language other than "English" is treated as Spanish. The title is read after the
        // locale change so it appears in the chosen language.
        if (AppConstants.App_Language.equalsIgnoreCase("English")) {
            LanguageHelper.changeLocale(getResources(), "en");
            title.setText(getString(R.string.survey_quest_title));
        } else {
            LanguageHelper.changeLocale(getResources(), "es");
            title.setText(getString(R.string.survey_quest_title));
        }

        // The new list reaches the adapter through setFaqList, since survey_list was reassigned
        // rather than filled in place.
        survey_adapter.setFaqList(survey_list);
        survey_adapter.notifyDataSetChanged();
    }

    public void callSubmitSurveyApi() {

        // Sends the answer model the adapter has built. mActivity is the context for the popups if
        // the call fails.
        App.apiServiceNoToken.submitSurvey(survey_adapter.surveyAddEmailMainModel).enqueue(new Callback<SurveyAddmailResponse>() {
            @Override
            public void onResponse(@NonNull Call<SurveyAddmailResponse> call, @NonNull Response<SurveyAddmailResponse> response) {
                // A non-2xx reply does nothing, so the screen stays open and submit can be tapped
                // again.
                if (response.isSuccessful()) {
                    SurveyAddmailResponse res = response.body();
                    if (res == null) {
                        Log.e(TAG, "onResponse: No response");
                        return;
                    }
                    if (res.getIsSuccess()) {
                        // The global success flag is set before finish, so it already reads true
                        // once the screen closes.
                        AppConstants.surveySuccess = true;
                        finish();
                    } else {
                        Log.d(TAG, "onResponse: Unsuccessful");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SurveyAddmailResponse> call, @NonNull Throwable t) {
                Log.e("TAG", "Response = " + t);
                if (t instanceof NoInternetException) {
                    AppUtility.popupNoInternet(mActivity);
                } else if (t instanceof UnauthorizedException) {
                    AppUtility.popup401(mActivity);
                }
            }
        });
    }
}
