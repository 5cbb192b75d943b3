/*
 * Maps this exam module's layout resource ids to their binding classes, and maps tag strings back
 * to layout ids, for the data binding runtime. A resource id is first turned into a small local
 * code from 1 to 62 through a sparse table that a static block fills once. getDataBinder switches
 * on that code, checks the root view's tag against the one tag string expected for that layout,
 * and builds the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString names bindable property ids; both read tables kept in nested classes
 * that load on first use. The lookup table, the switch and the tag table all list the same 62
 * layouts, so a layout added to one must be added to all three.
 */
package com.galsalor.lib_exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_exam.databinding.ActivityAnswerSheetBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityEndOfExamBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamDetailBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamHistoryBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamListBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamManageBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityExamSubmitBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityHomeExamBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityLessonPeriodBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityPaperDirectoryBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityQuestionsAnalysisBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityQuestionsCollectionBindingImpl;
import com.galsalor.lib_exam.databinding.ActivitySelfRatingBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityVideoHorizontalBindingImpl;
import com.galsalor.lib_exam.databinding.ActivityWrongQuestionBookBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentExamBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentExamManageBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentOptionBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentQuestionsAnalysisBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentQuestionsCollectionBindingImpl;
import com.galsalor.lib_exam.databinding.FragmentSelfRatingBindingImpl;
import com.galsalor.lib_exam.databinding.ItemAnswerIssuesListBindingImpl;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetPromptBindingImpl;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetTitleBindingImpl;
import com.galsalor.lib_exam.databinding.ItemAnswerSheetTotalScoreBindingImpl;
import com.galsalor.lib_exam.databinding.ItemCollectionPaperBindingImpl;
import com.galsalor.lib_exam.databinding.ItemCollectionQuestionsBindingImpl;
import com.galsalor.lib_exam.databinding.ItemDividerBindingImpl;
import com.galsalor.lib_exam.databinding.ItemExamDetailBindingImpl;
import com.galsalor.lib_exam.databinding.ItemExamHistoryBindingImpl;
import com.galsalor.lib_exam.databinding.ItemExamListBindingImpl;
import com.galsalor.lib_exam.databinding.ItemExamManageBindingImpl;
import com.galsalor.lib_exam.databinding.ItemIssuesBindingImpl;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodContentBindingImpl;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodNoDataBindingImpl;
import com.galsalor.lib_exam.databinding.ItemLessonPeriodTitleBindingImpl;
import com.galsalor.lib_exam.databinding.ItemNewQuestionTopicBindingImpl;
import com.galsalor.lib_exam.databinding.ItemOptionImageBindingImpl;
import com.galsalor.lib_exam.databinding.ItemOptionImgBindingImpl;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryBindingImpl;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryDividerBindingImpl;
import com.galsalor.lib_exam.databinding.ItemPaperDirectoryTitleBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionAnalysisImgBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionAudioFrequencyBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionChildBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionChildImgBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionChildTopicBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionImgBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionAnswerBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionOptionBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionPromptBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionTitleBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionTopicBindingImpl;
import com.galsalor.lib_exam.databinding.ItemQuestionVideoBindingImpl;
import com.galsalor.lib_exam.databinding.ItemSelfRatingBindingImpl;
import com.galsalor.lib_exam.databinding.ItemSourceTestPaperBindingImpl;
import com.galsalor.lib_exam.databinding.ItemTabBindingImpl;
import com.galsalor.lib_exam.databinding.ItemTextBindingImpl;
import com.galsalor.lib_exam.databinding.ItemTextImgBindingImpl;
import com.galsalor.lib_exam.databinding.ItemWrongQuestionBookBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and shared, so all instances answer the same way.
 * collectDependencies points at three further mappers for layouts this class does not list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 62 with no gaps. They must stay above 0, because a miss in
   * INTERNAL_LAYOUT_ID_LOOKUP reads back as 0 and getDataBinder treats 0 as a layout this module
   * does not own. Each code is also a case label in the switch, so two constants with the same
   * value would not compile.
   */
  private static final int LAYOUT_ACTIVITYANSWERSHEET = 1;

  private static final int LAYOUT_ACTIVITYENDOFEXAM = 2;

  /**
   * LAYOUT_ACTIVITYEXAM is 3, so R.layout.activity_exam becomes 3 in the lookup and selects the
   * third case of the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEXAM = 3;

  private static final int LAYOUT_ACTIVITYEXAMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYEXAMHISTORY = 5;

  private static final int LAYOUT_ACTIVITYEXAMLIST = 6;

  private static final int LAYOUT_ACTIVITYEXAMMANAGE = 7;

  private static final int LAYOUT_ACTIVITYEXAMSUBMIT = 8;

  private static final int LAYOUT_ACTIVITYHOMEEXAM = 9;

  private static final int LAYOUT_ACTIVITYLESSONPERIOD = 10;

  private static final int LAYOUT_ACTIVITYPAPERDIRECTORY = 11;

  private static final int LAYOUT_ACTIVITYQUESTIONSANALYSIS = 12;

  private static final int LAYOUT_ACTIVITYQUESTIONSCOLLECTION = 13;

  private static final int LAYOUT_ACTIVITYSELFRATING = 14;

  private static final int LAYOUT_ACTIVITYVIDEOHORIZONTAL = 15;

  /**
   * Codes 1 to 16 cover the activity layouts. Their order matters only in that each code is
   * distinct and positive, since the codes serve only as table values and case labels.
   */
  private static final int LAYOUT_ACTIVITYWRONGQUESTIONBOOK = 16;

  /**
   * Codes 17 to 22 cover the fragment layouts. They are checked and built exactly like the
   * activity layouts.
   */
  private static final int LAYOUT_FRAGMENTEXAM = 17;

  private static final int LAYOUT_FRAGMENTEXAMMANAGE = 18;

  private static final int LAYOUT_FRAGMENTOPTION = 19;

  private static final int LAYOUT_FRAGMENTQUESTIONSANALYSIS = 20;

  private static final int LAYOUT_FRAGMENTQUESTIONSCOLLECTION = 21;

  private static final int LAYOUT_FRAGMENTSELFRATING = 22;

  /**
   * Codes 23 to 62 cover the item layouts, which make up most of the table.
   */
  private static final int LAYOUT_ITEMANSWERISSUESLIST = 23;

  private static final int LAYOUT_ITEMANSWERSHEETPROMPT = 24;

  private static final int LAYOUT_ITEMANSWERSHEETTITLE = 25;

  private static final int LAYOUT_ITEMANSWERSHEETTOTALSCORE = 26;

  private static final int LAYOUT_ITEMCOLLECTIONPAPER = 27;

  private static final int LAYOUT_ITEMCOLLECTIONQUESTIONS = 28;

  private static final int LAYOUT_ITEMDIVIDER = 29;

  private static final int LAYOUT_ITEMEXAMDETAIL = 30;

  private static final int LAYOUT_ITEMEXAMHISTORY = 31;

  private static final int LAYOUT_ITEMEXAMLIST = 32;

  private static final int LAYOUT_ITEMEXAMMANAGE = 33;

  private static final int LAYOUT_ITEMISSUES = 34;

  private static final int LAYOUT_ITEMLESSONPERIODCONTENT = 35;

  private static final int LAYOUT_ITEMLESSONPERIODNODATA = 36;

  private static final int LAYOUT_ITEMLESSONPERIODTITLE = 37;

  private static final int LAYOUT_ITEMNEWQUESTIONTOPIC = 38;

  /**
   * item_option_image (39) and item_option_img (40) are separate layouts with separate codes, tags
   * and binding classes. Swapping these two constants would build the wrong binding class for a
   * view.
   */
  private static final int LAYOUT_ITEMOPTIONIMAGE = 39;

  private static final int LAYOUT_ITEMOPTIONIMG = 40;

  private static final int LAYOUT_ITEMPAPERDIRECTORY = 41;

  private static final int LAYOUT_ITEMPAPERDIRECTORYDIVIDER = 42;

  private static final int LAYOUT_ITEMPAPERDIRECTORYTITLE = 43;

  private static final int LAYOUT_ITEMQUESTIONANALYSIS = 44;

  private static final int LAYOUT_ITEMQUESTIONANALYSISIMG = 45;

  private static final int LAYOUT_ITEMQUESTIONAUDIOFREQUENCY = 46;

  private static final int LAYOUT_ITEMQUESTIONCHILD = 47;

  private static final int LAYOUT_ITEMQUESTIONCHILDIMG = 48;

  private static final int LAYOUT_ITEMQUESTIONCHILDTOPIC = 49;

  private static final int LAYOUT_ITEMQUESTIONIMG = 50;

  private static final int LAYOUT_ITEMQUESTIONOPTION = 51;

  private static final int LAYOUT_ITEMQUESTIONOPTIONANSWER = 52;

  private static final int LAYOUT_ITEMQUESTIONPROMPT = 53;

  private static final int LAYOUT_ITEMQUESTIONTITLE = 54;

  private static final int LAYOUT_ITEMQUESTIONTOPIC = 55;

  private static final int LAYOUT_ITEMQUESTIONVIDEO = 56;

  private static final int LAYOUT_ITEMSELFRATING = 57;

  private static final int LAYOUT_ITEMSOURCETESTPAPER = 58;

  private static final int LAYOUT_ITEMTAB = 59;

  private static final int LAYOUT_ITEMTEXT = 60;

  private static final int LAYOUT_ITEMTEXTIMG = 61;

  /**
   * The highest code, 62, equals the number of layouts and the capacity given to both lookup
   * tables.
   */
  private static final int LAYOUT_ITEMWRONGQUESTIONBOOK = 62;

  /**
   * Sparse table from R.layout resource id to local code, sized for the 62 entries put below.
   * SparseIntArray.get returns 0 for an id that was never put, and that is how layouts from other
   * modules are told apart from this module's own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Filled once during class initialization, before any method of the class can run. The keys
    // are resource ids whose numeric values come from R, and SparseIntArray keeps them sorted for
    // its binary-search lookups whatever order they are put in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_end_of_exam, LAYOUT_ACTIVITYENDOFEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam, LAYOUT_ACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_detail, LAYOUT_ACTIVITYEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_history, LAYOUT_ACTIVITYEXAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_list, LAYOUT_ACTIVITYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_manage, LAYOUT_ACTIVITYEXAMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_submit, LAYOUT_ACTIVITYEXAMSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_exam, LAYOUT_ACTIVITYHOMEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson_period, LAYOUT_ACTIVITYLESSONPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paper_directory, LAYOUT_ACTIVITYPAPERDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_analysis, LAYOUT_ACTIVITYQUESTIONSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questions_collection, LAYOUT_ACTIVITYQUESTIONSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_rating, LAYOUT_ACTIVITYSELFRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_horizontal, LAYOUT_ACTIVITYVIDEOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_question_book, LAYOUT_ACTIVITYWRONGQUESTIONBOOK);
    // Fragment entries: each resource id pairs with a code between 17 and 22.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_manage, LAYOUT_FRAGMENTEXAMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option, LAYOUT_FRAGMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_analysis, LAYOUT_FRAGMENTQUESTIONSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions_collection, LAYOUT_FRAGMENTQUESTIONSCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_rating, LAYOUT_FRAGMENTSELFRATING);
    // Item entries start here and take codes 23 through 62.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_issues_list, LAYOUT_ITEMANSWERISSUESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet_prompt, LAYOUT_ITEMANSWERSHEETPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet_title, LAYOUT_ITEMANSWERSHEETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer_sheet_total_score, LAYOUT_ITEMANSWERSHEETTOTALSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_paper, LAYOUT_ITEMCOLLECTIONPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_questions, LAYOUT_ITEMCOLLECTIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_detail, LAYOUT_ITEMEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_history, LAYOUT_ITEMEXAMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_list, LAYOUT_ITEMEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_manage, LAYOUT_ITEMEXAMMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issues, LAYOUT_ITEMISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_period_content, LAYOUT_ITEMLESSONPERIODCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_period_no_data, LAYOUT_ITEMLESSONPERIODNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_period_title, LAYOUT_ITEMLESSONPERIODTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_question_topic, LAYOUT_ITEMNEWQUESTIONTOPIC);
    // The two option-image entries sit next to each other with codes 39 and 40. Each must pair
    // with its own constant, or the switch would compare a view's tag against the other layout's
    // tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_image, LAYOUT_ITEMOPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_img, LAYOUT_ITEMOPTIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_directory, LAYOUT_ITEMPAPERDIRECTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_directory_divider, LAYOUT_ITEMPAPERDIRECTORYDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paper_directory_title, LAYOUT_ITEMPAPERDIRECTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_analysis, LAYOUT_ITEMQUESTIONANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_analysis_img, LAYOUT_ITEMQUESTIONANALYSISIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_audio_frequency, LAYOUT_ITEMQUESTIONAUDIOFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_child, LAYOUT_ITEMQUESTIONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_child_img, LAYOUT_ITEMQUESTIONCHILDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_child_topic, LAYOUT_ITEMQUESTIONCHILDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_img, LAYOUT_ITEMQUESTIONIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option, LAYOUT_ITEMQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option_answer, LAYOUT_ITEMQUESTIONOPTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_prompt, LAYOUT_ITEMQUESTIONPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_title, LAYOUT_ITEMQUESTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_topic, LAYOUT_ITEMQUESTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_video, LAYOUT_ITEMQUESTIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_self_rating, LAYOUT_ITEMSELFRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_source_test_paper, LAYOUT_ITEMSOURCETESTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_img, LAYOUT_ITEMTEXTIMG);
    // Last entry. It pairs with the highest code, LAYOUT_ITEMWRONGQUESTIONBOOK.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_question_book, LAYOUT_ITEMWRONGQUESTIONBOOK);
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is turned into a
   * local code, the root view must carry a tag, and the case for that code compares the tag with
   * its one expected string. A match constructs the binding class from the component and the view;
   * a mismatch throws. Example: R.layout.item_tab looks up code 59, the switch reaches
   * LAYOUT_ITEMTAB, and a view tagged "layout/item_tab_0" yields a new ItemTabBindingImpl. An id
   * that is not in the table gives code 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id comes back as 0 here instead of throwing, because SparseIntArray.get falls
    // back to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this module; a code of 0 skips to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's own, so views for other
      // modules' layouts pass through without needing a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be confirmed by any case, so it fails at
      // once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code the table can yield has a case below, and each case either returns or throws,
      // so control never falls from one case into the next.
      switch(localizedLayoutId) {
        // The check is exact string equality against the tag object.
        // "layout/activity_answer_sheet_0" constructs the binding, while any other value,
        // including a tag that is not a String, throws IllegalArgumentException naming the layout
        // and echoing the received tag.
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENDOFEXAM: {
          if ("layout/activity_end_of_exam_0".equals(tag)) {
            return new ActivityEndOfExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_end_of_exam is invalid. Received: " + tag);
        }
        // The code taken from the resource id picks the case, and the tag only confirms it. A view
        // for activity_exam tagged "layout/activity_exam_detail_0" throws here; it is not
        // redirected to the exam detail case.
        case  LAYOUT_ACTIVITYEXAM: {
          if ("layout/activity_exam_0".equals(tag)) {
            return new ActivityExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMDETAIL: {
          if ("layout/activity_exam_detail_0".equals(tag)) {
            return new ActivityExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMHISTORY: {
          if ("layout/activity_exam_history_0".equals(tag)) {
            return new ActivityExamHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMLIST: {
          if ("layout/activity_exam_list_0".equals(tag)) {
            return new ActivityExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMMANAGE: {
          if ("layout/activity_exam_manage_0".equals(tag)) {
            return new ActivityExamManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSUBMIT: {
          if ("layout/activity_exam_submit_0".equals(tag)) {
            return new ActivityExamSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEEXAM: {
          if ("layout/activity_home_exam_0".equals(tag)) {
            return new ActivityHomeExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_exam is invalid. Received: " + tag);
        }
        // A null tag never reaches this point, because the check above already rejected it. The
        // message built here therefore always holds the string form of a real tag object.
        case  LAYOUT_ACTIVITYLESSONPERIOD: {
          if ("layout/activity_lesson_period_0".equals(tag)) {
            return new ActivityLessonPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson_period is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERDIRECTORY: {
          if ("layout/activity_paper_directory_0".equals(tag)) {
            return new ActivityPaperDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSANALYSIS: {
          if ("layout/activity_questions_analysis_0".equals(tag)) {
            return new ActivityQuestionsAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONSCOLLECTION: {
          if ("layout/activity_questions_collection_0".equals(tag)) {
            return new ActivityQuestionsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_questions_collection is invalid. Received: " + tag);
        }
        // The self-rating screens have three layouts with codes 14, 22 and 57. Each is reached
        // only through its own resource id and accepts only its own tag.
        case  LAYOUT_ACTIVITYSELFRATING: {
          if ("layout/activity_self_rating_0".equals(tag)) {
            return new ActivitySelfRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOHORIZONTAL: {
          if ("layout/activity_video_horizontal_0".equals(tag)) {
            return new ActivityVideoHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRONGQUESTIONBOOK: {
          if ("layout/activity_wrong_question_book_0".equals(tag)) {
            return new ActivityWrongQuestionBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wrong_question_book is invalid. Received: " + tag);
        }
        // Fragment layouts use the same tag pattern as activities: "layout/", then the layout
        // name, then "_0". Their binding is built the same way.
        case  LAYOUT_FRAGMENTEXAM: {
          if ("layout/fragment_exam_0".equals(tag)) {
            return new FragmentExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMMANAGE: {
          if ("layout/fragment_exam_manage_0".equals(tag)) {
            return new FragmentExamManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTION: {
          if ("layout/fragment_option_0".equals(tag)) {
            return new FragmentOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSANALYSIS: {
          if ("layout/fragment_questions_analysis_0".equals(tag)) {
            return new FragmentQuestionsAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONSCOLLECTION: {
          if ("layout/fragment_questions_collection_0".equals(tag)) {
            return new FragmentQuestionsCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questions_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFRATING: {
          if ("layout/fragment_self_rating_0".equals(tag)) {
            return new FragmentSelfRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_rating is invalid. Received: " + tag);
        }
        // Item layouts follow the same check-then-construct pattern, with exactly one accepted tag
        // per layout.
        case  LAYOUT_ITEMANSWERISSUESLIST: {
          if ("layout/item_answer_issues_list_0".equals(tag)) {
            return new ItemAnswerIssuesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_issues_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHEETPROMPT: {
          if ("layout/item_answer_sheet_prompt_0".equals(tag)) {
            return new ItemAnswerSheetPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHEETTITLE: {
          if ("layout/item_answer_sheet_title_0".equals(tag)) {
            return new ItemAnswerSheetTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSHEETTOTALSCORE: {
          if ("layout/item_answer_sheet_total_score_0".equals(tag)) {
            return new ItemAnswerSheetTotalScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_sheet_total_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONPAPER: {
          if ("layout/item_collection_paper_0".equals(tag)) {
            return new ItemCollectionPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONQUESTIONS: {
          if ("layout/item_collection_questions_0".equals(tag)) {
            return new ItemCollectionQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_questions is invalid. Received: " + tag);
        }
        // Every listed layout goes through the same tag check, however simple it is, so an
        // untagged root view here throws like any other.
        case  LAYOUT_ITEMDIVIDER: {
          if ("layout/item_divider_0".equals(tag)) {
            return new ItemDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMDETAIL: {
          if ("layout/item_exam_detail_0".equals(tag)) {
            return new ItemExamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMHISTORY: {
          if ("layout/item_exam_history_0".equals(tag)) {
            return new ItemExamHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMLIST: {
          if ("layout/item_exam_list_0".equals(tag)) {
            return new ItemExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMMANAGE: {
          if ("layout/item_exam_manage_0".equals(tag)) {
            return new ItemExamManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUES: {
          if ("layout/item_issues_0".equals(tag)) {
            return new ItemIssuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issues is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONPERIODCONTENT: {
          if ("layout/item_lesson_period_content_0".equals(tag)) {
            return new ItemLessonPeriodContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_period_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONPERIODNODATA: {
          if ("layout/item_lesson_period_no_data_0".equals(tag)) {
            return new ItemLessonPeriodNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_period_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONPERIODTITLE: {
          if ("layout/item_lesson_period_title_0".equals(tag)) {
            return new ItemLessonPeriodTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_period_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWQUESTIONTOPIC: {
          if ("layout/item_new_question_topic_0".equals(tag)) {
            return new ItemNewQuestionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_question_topic is invalid. Received: " + tag);
        }
        // item_option_image and item_option_img have distinct tags. A view tagged for one but
        // inflated under the other's resource id throws here instead of binding the similarly
        // named class.
        case  LAYOUT_ITEMOPTIONIMAGE: {
          if ("layout/item_option_image_0".equals(tag)) {
            return new ItemOptionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_image is invalid. Received: " + tag);
        }
        // Code 40 accepts only "layout/item_option_img_0". The tag "layout/item_option_image_0"
        // reaching this case throws IllegalArgumentException.
        case  LAYOUT_ITEMOPTIONIMG: {
          if ("layout/item_option_img_0".equals(tag)) {
            return new ItemOptionImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_option_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERDIRECTORY: {
          if ("layout/item_paper_directory_0".equals(tag)) {
            return new ItemPaperDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_directory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERDIRECTORYDIVIDER: {
          if ("layout/item_paper_directory_divider_0".equals(tag)) {
            return new ItemPaperDirectoryDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_directory_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPERDIRECTORYTITLE: {
          if ("layout/item_paper_directory_title_0".equals(tag)) {
            return new ItemPaperDirectoryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper_directory_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONANALYSIS: {
          if ("layout/item_question_analysis_0".equals(tag)) {
            return new ItemQuestionAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONANALYSISIMG: {
          if ("layout/item_question_analysis_img_0".equals(tag)) {
            return new ItemQuestionAnalysisImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_analysis_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONAUDIOFREQUENCY: {
          if ("layout/item_question_audio_frequency_0".equals(tag)) {
            return new ItemQuestionAudioFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_audio_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCHILD: {
          if ("layout/item_question_child_0".equals(tag)) {
            return new ItemQuestionChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCHILDIMG: {
          if ("layout/item_question_child_img_0".equals(tag)) {
            return new ItemQuestionChildImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_child_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCHILDTOPIC: {
          if ("layout/item_question_child_topic_0".equals(tag)) {
            return new ItemQuestionChildTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_child_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONIMG: {
          if ("layout/item_question_img_0".equals(tag)) {
            return new ItemQuestionImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONOPTION: {
          if ("layout/item_question_option_0".equals(tag)) {
            return new ItemQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONOPTIONANSWER: {
          if ("layout/item_question_option_answer_0".equals(tag)) {
            return new ItemQuestionOptionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONPROMPT: {
          if ("layout/item_question_prompt_0".equals(tag)) {
            return new ItemQuestionPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_prompt is invalid. Received: " + tag);
        }
        // item_question_title (54), item_question_topic (55), item_question_child_topic (49) and
        // item_new_question_topic (38) have similar names but different codes and tags, so each
        // case accepts only its own exact string.
        case  LAYOUT_ITEMQUESTIONTITLE: {
          if ("layout/item_question_title_0".equals(tag)) {
            return new ItemQuestionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTOPIC: {
          if ("layout/item_question_topic_0".equals(tag)) {
            return new ItemQuestionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONVIDEO: {
          if ("layout/item_question_video_0".equals(tag)) {
            return new ItemQuestionVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELFRATING: {
          if ("layout/item_self_rating_0".equals(tag)) {
            return new ItemSelfRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_self_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOURCETESTPAPER: {
          if ("layout/item_source_test_paper_0".equals(tag)) {
            return new ItemSourceTestPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_source_test_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAB: {
          if ("layout/item_tab_0".equals(tag)) {
            return new ItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTIMG: {
          if ("layout/item_text_img_0".equals(tag)) {
            return new ItemTextImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_img is invalid. Received: " + tag);
        }
        // Last case. A new layout needs a code above 62, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a
        // case here and a tag entry in InnerLayoutIdLookup. Without the first two this method
        // returns null for it, and without the tag entry getLayoutId returns 0 for its tag.
        case  LAYOUT_ITEMWRONGQUESTIONBOOK: {
          if ("layout/item_wrong_question_book_0".equals(tag)) {
            return new ItemWrongQuestionBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wrong_question_book is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the
    // caller that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for inflation that yields several root views. A null or empty array returns null at
   * once. For a known layout the first view must carry a tag, or the method throws. Every path
   * that does not throw ends in return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is indexed, which would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local code as the single-view overload, with 0 again
    // meaning a layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for other modules' layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Null returns 0 before the map
   * is touched, and any tag not in InnerLayoutIdLookup also returns 0. Example:
   * "layout/item_text_img_0" returns R.layout.item_text_img, while "layout/item_text_img_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its 62 puts, so that cost is paid
    // only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Id 0 gives "_all", id 1
   * gives "testBean", and any other id, negative ones included, gives null because SparseArray.get
   * returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup; the outer class's initialization does not load it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each of three other mappers, so
   * layouts and property ids owned by those modules can be resolved alongside this one. Since the
   * list is fresh each time, a caller may keep or change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry comes from the data binding base adapters library. Every entry is written
    // with its fully qualified name because each class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another module of the same program, reached through its package.
    result.add(new com.galsalor.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.xiaozhibo.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names. As a nested class it is initialized only when sKeys is first
   * used, which keeps this table out of the outer class's static initialization.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put below. The keys are small consecutive ints, which
     * SparseArray stores without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "testBean");
    }
  }

  /**
   * Holder for the tag-to-layout table that getLayoutId reads. Each key is the exact string that
   * getDataBinder compares against, so a tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity hint of 62 is the number of tags put below. Keys are full tag strings,
     * including the "layout/" prefix and the "_0" suffix, not bare layout names.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Values are qualified with this module's package, which is the same R that the outer
      // class's static block uses unqualified. Both tables therefore resolve the same resource
      // ids.
      sKeys.put("layout/activity_answer_sheet_0", com.galsalor.lib_exam.R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_end_of_exam_0", com.galsalor.lib_exam.R.layout.activity_end_of_exam);
      sKeys.put("layout/activity_exam_0", com.galsalor.lib_exam.R.layout.activity_exam);
      sKeys.put("layout/activity_exam_detail_0", com.galsalor.lib_exam.R.layout.activity_exam_detail);
      sKeys.put("layout/activity_exam_history_0", com.galsalor.lib_exam.R.layout.activity_exam_history);
      sKeys.put("layout/activity_exam_list_0", com.galsalor.lib_exam.R.layout.activity_exam_list);
      sKeys.put("layout/activity_exam_manage_0", com.galsalor.lib_exam.R.layout.activity_exam_manage);
      sKeys.put("layout/activity_exam_submit_0", com.galsalor.lib_exam.R.layout.activity_exam_submit);
      sKeys.put("layout/activity_home_exam_0", com.galsalor.lib_exam.R.layout.activity_home_exam);
      sKeys.put("layout/activity_lesson_period_0", com.galsalor.lib_exam.R.layout.activity_lesson_period);
      sKeys.put("layout/activity_paper_directory_0", com.galsalor.lib_exam.R.layout.activity_paper_directory);
      sKeys.put("layout/activity_questions_analysis_0", com.galsalor.lib_exam.R.layout.activity_questions_analysis);
      sKeys.put("layout/activity_questions_collection_0", com.galsalor.lib_exam.R.layout.activity_questions_collection);
      sKeys.put("layout/activity_self_rating_0", com.galsalor.lib_exam.R.layout.activity_self_rating);
      sKeys.put("layout/activity_video_horizontal_0", com.galsalor.lib_exam.R.layout.activity_video_horizontal);
      sKeys.put("layout/activity_wrong_question_book_0", com.galsalor.lib_exam.R.layout.activity_wrong_question_book);
      sKeys.put("layout/fragment_exam_0", com.galsalor.lib_exam.R.layout.fragment_exam);
      sKeys.put("layout/fragment_exam_manage_0", com.galsalor.lib_exam.R.layout.fragment_exam_manage);
      sKeys.put("layout/fragment_option_0", com.galsalor.lib_exam.R.layout.fragment_option);
      sKeys.put("layout/fragment_questions_analysis_0", com.galsalor.lib_exam.R.layout.fragment_questions_analysis);
      sKeys.put("layout/fragment_questions_collection_0", com.galsalor.lib_exam.R.layout.fragment_questions_collection);
      sKeys.put("layout/fragment_self_rating_0", com.galsalor.lib_exam.R.layout.fragment_self_rating);
      sKeys.put("layout/item_answer_issues_list_0", com.galsalor.lib_exam.R.layout.item_answer_issues_list);
      sKeys.put("layout/item_answer_sheet_prompt_0", com.galsalor.lib_exam.R.layout.item_answer_sheet_prompt);
      sKeys.put("layout/item_answer_sheet_title_0", com.galsalor.lib_exam.R.layout.item_answer_sheet_title);
      sKeys.put("layout/item_answer_sheet_total_score_0", com.galsalor.lib_exam.R.layout.item_answer_sheet_total_score);
      sKeys.put("layout/item_collection_paper_0", com.galsalor.lib_exam.R.layout.item_collection_paper);
      sKeys.put("layout/item_collection_questions_0", com.galsalor.lib_exam.R.layout.item_collection_questions);
      sKeys.put("layout/item_divider_0", com.galsalor.lib_exam.R.layout.item_divider);
      sKeys.put("layout/item_exam_detail_0", com.galsalor.lib_exam.R.layout.item_exam_detail);
      sKeys.put("layout/item_exam_history_0", com.galsalor.lib_exam.R.layout.item_exam_history);
      sKeys.put("layout/item_exam_list_0", com.galsalor.lib_exam.R.layout.item_exam_list);
      sKeys.put("layout/item_exam_manage_0", com.galsalor.lib_exam.R.layout.item_exam_manage);
      sKeys.put("layout/item_issues_0", com.galsalor.lib_exam.R.layout.item_issues);
      sKeys.put("layout/item_lesson_period_content_0", com.galsalor.lib_exam.R.layout.item_lesson_period_content);
      sKeys.put("layout/item_lesson_period_no_data_0", com.galsalor.lib_exam.R.layout.item_lesson_period_no_data);
      sKeys.put("layout/item_lesson_period_title_0", com.galsalor.lib_exam.R.layout.item_lesson_period_title);
      sKeys.put("layout/item_new_question_topic_0", com.galsalor.lib_exam.R.layout.item_new_question_topic);
      sKeys.put("layout/item_option_image_0", com.galsalor.lib_exam.R.layout.item_option_image);
      sKeys.put("layout/item_option_img_0", com.galsalor.lib_exam.R.layout.item_option_img);
      sKeys.put("layout/item_paper_directory_0", com.galsalor.lib_exam.R.layout.item_paper_directory);
      sKeys.put("layout/item_paper_directory_divider_0", com.galsalor.lib_exam.R.layout.item_paper_directory_divider);
      sKeys.put("layout/item_paper_directory_title_0", com.galsalor.lib_exam.R.layout.item_paper_directory_title);
      sKeys.put("layout/item_question_analysis_0", com.galsalor.lib_exam.R.layout.item_question_analysis);
      sKeys.put("layout/item_question_analysis_img_0", com.galsalor.lib_exam.R.layout.item_question_analysis_img);
      sKeys.put("layout/item_question_audio_frequency_0", com.galsalor.lib_exam.R.layout.item_question_audio_frequency);
      sKeys.put("layout/item_question_child_0", com.galsalor.lib_exam.R.layout.item_question_child);
      sKeys.put("layout/item_question_child_img_0", com.galsalor.lib_exam.R.layout.item_question_child_img);
      sKeys.put("layout/item_question_child_topic_0", com.galsalor.lib_exam.R.layout.item_question_child_topic);
      sKeys.put("layout/item_question_img_0", com.galsalor.lib_exam.R.layout.item_question_img);
      sKeys.put("layout/item_question_option_0", com.galsalor.lib_exam.R.layout.item_question_option);
      sKeys.put("layout/item_question_option_answer_0", com.galsalor.lib_exam.R.layout.item_question_option_answer);
      sKeys.put("layout/item_question_prompt_0", com.galsalor.lib_exam.R.layout.item_question_prompt);
      sKeys.put("layout/item_question_title_0", com.galsalor.lib_exam.R.layout.item_question_title);
      sKeys.put("layout/item_question_topic_0", com.galsalor.lib_exam.R.layout.item_question_topic);
      sKeys.put("layout/item_question_video_0", com.galsalor.lib_exam.R.layout.item_question_video);
      sKeys.put("layout/item_self_rating_0", com.galsalor.lib_exam.R.layout.item_self_rating);
      sKeys.put("layout/item_source_test_paper_0", com.galsalor.lib_exam.R.layout.item_source_test_paper);
      sKeys.put("layout/item_tab_0", com.galsalor.lib_exam.R.layout.item_tab);
      sKeys.put("layout/item_text_0", com.galsalor.lib_exam.R.layout.item_text);
      sKeys.put("layout/item_text_img_0", com.galsalor.lib_exam.R.layout.item_text_img);
      // Last tag entry. Its key matches the string tested in the LAYOUT_ITEMWRONGQUESTIONBOOK
      // case, and its value is the key put for code 62 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_wrong_question_book_0", com.galsalor.lib_exam.R.layout.item_wrong_question_book);
    }
  }
}
