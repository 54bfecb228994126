/*
 * Maps this module's layout resource ids to their androidx data binding classes. getDataBinder
 * turns a layout id into a local code from 1 to 30 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against the one string accepted for that layout, and constructs the matching
 * binding class. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. collectDependencies supplies three further mappers for layouts outside this
 * module. Every table is static, filled once in a static initializer and only read after that.
 */
package com.brarefen.avatar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.avatar.databinding.ActivityAddAvatarBindingImpl;
import com.brarefen.avatar.databinding.ActivityCartoonEditBindingImpl;
import com.brarefen.avatar.databinding.ActivityChatBackgroundDetailBindingImpl;
import com.brarefen.avatar.databinding.ActivityClassifyDetailBindingImpl;
import com.brarefen.avatar.databinding.ActivityCustomByPhotoBindingImpl;
import com.brarefen.avatar.databinding.ActivityGuideBindingImpl;
import com.brarefen.avatar.databinding.ActivityImgDetailBindingImpl;
import com.brarefen.avatar.databinding.ActivityLauncherBindingImpl;
import com.brarefen.avatar.databinding.ActivityMainBindingImpl;
import com.brarefen.avatar.databinding.ActivityPhotoEditBindingImpl;
import com.brarefen.avatar.databinding.DialogShareBindingImpl;
import com.brarefen.avatar.databinding.FraMainMyBindingImpl;
import com.brarefen.avatar.databinding.FragmentBoardBindingImpl;
import com.brarefen.avatar.databinding.FragmentChatBackgroundBindingImpl;
import com.brarefen.avatar.databinding.FragmentClassifyBindingImpl;
import com.brarefen.avatar.databinding.FragmentEditAreaBindingImpl;
import com.brarefen.avatar.databinding.FragmentFilterBindingImpl;
import com.brarefen.avatar.databinding.FragmentFontBindingImpl;
import com.brarefen.avatar.databinding.FragmentFontColorBindingImpl;
import com.brarefen.avatar.databinding.FragmentFontStyleBindingImpl;
import com.brarefen.avatar.databinding.FragmentGridGalleryBindingImpl;
import com.brarefen.avatar.databinding.FragmentLatestBindingImpl;
import com.brarefen.avatar.databinding.FragmentLoverAvatarBindingImpl;
import com.brarefen.avatar.databinding.FragmentPhotoEditBindingImpl;
import com.brarefen.avatar.databinding.FragmentSampleBindingImpl;
import com.brarefen.avatar.databinding.FragmentTabViewpagerBindingImpl;
import com.brarefen.avatar.databinding.FragmentTopicBindingImpl;
import com.brarefen.avatar.databinding.FragmentWorksBindingImpl;
import com.brarefen.avatar.databinding.FragmentWorksGalleryBindingImpl;
import com.brarefen.avatar.databinding.PhotoEditBottomAreaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance state is kept, so any number of instances behave identically. Adding a layout means
 * touching four places in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch
 * case in the single-view getDataBinder, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 30 with no gaps and start at 1 on purpose. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts",
   * so no layout may be given code 0.
   */
  private static final int LAYOUT_ACTIVITYADDAVATAR = 1;

  private static final int LAYOUT_ACTIVITYCARTOONEDIT = 2;

  private static final int LAYOUT_ACTIVITYCHATBACKGROUNDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCLASSIFYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMBYPHOTO = 5;

  private static final int LAYOUT_ACTIVITYGUIDE = 6;

  private static final int LAYOUT_ACTIVITYIMGDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYPHOTOEDIT = 10;

  private static final int LAYOUT_DIALOGSHARE = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAGMENTBOARD = 13;

  private static final int LAYOUT_FRAGMENTCHATBACKGROUND = 14;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 15;

  private static final int LAYOUT_FRAGMENTEDITAREA = 16;

  private static final int LAYOUT_FRAGMENTFILTER = 17;

  private static final int LAYOUT_FRAGMENTFONT = 18;

  private static final int LAYOUT_FRAGMENTFONTCOLOR = 19;

  private static final int LAYOUT_FRAGMENTFONTSTYLE = 20;

  private static final int LAYOUT_FRAGMENTGRIDGALLERY = 21;

  private static final int LAYOUT_FRAGMENTLATEST = 22;

  private static final int LAYOUT_FRAGMENTLOVERAVATAR = 23;

  private static final int LAYOUT_FRAGMENTPHOTOEDIT = 24;

  private static final int LAYOUT_FRAGMENTSAMPLE = 25;

  private static final int LAYOUT_FRAGMENTTABVIEWPAGER = 26;

  private static final int LAYOUT_FRAGMENTTOPIC = 27;

  private static final int LAYOUT_FRAGMENTWORKS = 28;

  private static final int LAYOUT_FRAGMENTWORKSGALLERY = 29;

  /**
   * Highest local code; it equals the entry count, which is why both lookup tables are presized to
   * 30.
   */
  private static final int LAYOUT_PHOTOEDITBOTTOMAREA = 30;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ codes above. Resource ids are large,
   * sparse integers, so a SparseIntArray is used instead of an array indexed by id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs one layout resource with its local code; a layout left out here can never
    // reach its switch case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_avatar, LAYOUT_ACTIVITYADDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_edit, LAYOUT_ACTIVITYCARTOONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_background_detail, LAYOUT_ACTIVITYCHATBACKGROUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_detail, LAYOUT_ACTIVITYCLASSIFYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_by_photo, LAYOUT_ACTIVITYCUSTOMBYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_detail, LAYOUT_ACTIVITYIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_edit, LAYOUT_ACTIVITYPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_board, LAYOUT_FRAGMENTBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_background, LAYOUT_FRAGMENTCHATBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_area, LAYOUT_FRAGMENTEDITAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_color, LAYOUT_FRAGMENTFONTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_style, LAYOUT_FRAGMENTFONTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid_gallery, LAYOUT_FRAGMENTGRIDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_latest, LAYOUT_FRAGMENTLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lover_avatar, LAYOUT_FRAGMENTLOVERAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_edit, LAYOUT_FRAGMENTPHOTOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sample, LAYOUT_FRAGMENTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_viewpager, LAYOUT_FRAGMENTTABVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works_gallery, LAYOUT_FRAGMENTWORKSGALLERY);
    // Thirty entries in all, one for each LAYOUT_ constant, so every code from 1 to 30 is
    // reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_edit_bottom_area, LAYOUT_PHOTOEDITBOTTOMAREA);
  }

  /**
   * Single-root variant; the result is a new binding, null when the layout is not one of this
   * module's, or an exception when the tag is absent or wrong. Example: layoutId =
   * R.layout.activity_main gives code 9, and a root tag of "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids fall back to SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive code means the layout belongs here; otherwise the method skips straight to
    // returning null so that other mappers can be consulted.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from foreign layouts
      // are never checked for a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 30 has a case, so for a positive code one branch always either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDAVATAR: {
          // The comparison is an exact string match via equals on the constant, which also copes
          // with a tag that is not a String (equals then returns false).
          if ("layout/activity_add_avatar_0".equals(tag)) {
            return new ActivityAddAvatarBindingImpl(component, view);
          }
          // Any other tag value for this layout, including a different suffix, is rejected with
          // the received value included in the message for diagnosis.
          throw new IllegalArgumentException("The tag for activity_add_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARTOONEDIT: {
          if ("layout/activity_cartoon_edit_0".equals(tag)) {
            return new ActivityCartoonEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cartoon_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATBACKGROUNDDETAIL: {
          if ("layout/activity_chat_background_detail_0".equals(tag)) {
            return new ActivityChatBackgroundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_background_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYDETAIL: {
          if ("layout/activity_classify_detail_0".equals(tag)) {
            return new ActivityClassifyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMBYPHOTO: {
          if ("layout/activity_custom_by_photo_0".equals(tag)) {
            return new ActivityCustomByPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_by_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGDETAIL: {
          if ("layout/activity_img_detail_0".equals(tag)) {
            return new ActivityImgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_main, code 9, tag "layout/activity_main_0", result
        // ActivityMainBindingImpl; the tag "layout/activity_main_1" would throw here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOEDIT: {
          if ("layout/activity_photo_edit_0".equals(tag)) {
            return new ActivityPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same single-tag rule as activities and fragments.
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
        // The tag embeds the layout file name as it stands, so for fra_main_my the expected string
        // is "layout/fra_main_my_0".
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOARD: {
          if ("layout/fragment_board_0".equals(tag)) {
            return new FragmentBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATBACKGROUND: {
          if ("layout/fragment_chat_background_0".equals(tag)) {
            return new FragmentChatBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITAREA: {
          if ("layout/fragment_edit_area_0".equals(tag)) {
            return new FragmentEditAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONT: {
          if ("layout/fragment_font_0".equals(tag)) {
            return new FragmentFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTCOLOR: {
          if ("layout/fragment_font_color_0".equals(tag)) {
            return new FragmentFontColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFONTSTYLE: {
          if ("layout/fragment_font_style_0".equals(tag)) {
            return new FragmentFontStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_font_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRIDGALLERY: {
          if ("layout/fragment_grid_gallery_0".equals(tag)) {
            return new FragmentGridGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grid_gallery is invalid. Received: " + tag);
        }
        // Each fragment case pairs exactly one tag string with one binding class; renaming a
        // layout file means changing both the string here and the key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTLATEST: {
          if ("layout/fragment_latest_0".equals(tag)) {
            return new FragmentLatestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOVERAVATAR: {
          if ("layout/fragment_lover_avatar_0".equals(tag)) {
            return new FragmentLoverAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lover_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOEDIT: {
          if ("layout/fragment_photo_edit_0".equals(tag)) {
            return new FragmentPhotoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLE: {
          if ("layout/fragment_sample_0".equals(tag)) {
            return new FragmentSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABVIEWPAGER: {
          if ("layout/fragment_tab_viewpager_0".equals(tag)) {
            return new FragmentTabViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKS: {
          if ("layout/fragment_works_0".equals(tag)) {
            return new FragmentWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSGALLERY: {
          if ("layout/fragment_works_gallery_0".equals(tag)) {
            return new FragmentWorksGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_gallery is invalid. Received: " + tag);
        }
        // Last case, code 30; a new layout's code would need a case added after this one.
        case  LAYOUT_PHOTOEDITBOTTOMAREA: {
          if ("layout/photo_edit_bottom_area_0".equals(tag)) {
            return new PhotoEditBottomAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_edit_bottom_area is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: given an array of views, it looks at the first one only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method, with 0 meaning the layout is not in this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is inspected; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, matching the single-view method's
        // rule.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For any input that passes the checks above, this method returns null, whether or not the
    // layout is known.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 as the "not found" value.
   * Example: "layout/fragment_font_0" returns R.layout.fragment_font, and "layout/fragment_font_1"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, which also avoids forcing
    // InnerLayoutIdLookup to load.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown tags; the conditional on the next line keeps that null
    // from being auto-unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 1 into "imgType". The ids match the
   * constants in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 2, so callers receive null instead of an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding three other mappers, which together cover layouts and
   * variables defined outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested class, it is initialised on first access to
   * sKeys, so the table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0, 1 and 2 must stay equal to BR._all, BR.imgType and BR.onClickListener; a BR id added
     * without an entry here maps to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imgType");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-layout table, the inverse direction of the switch in getDataBinder. It
   * is initialised only when getLayoutId first reaches the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 30 entries, one per layout, matching INTERNAL_LAYOUT_ID_LOOKUP; each key is "layout/"
     * plus the layout file name plus "_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Example pair: the tag that getDataBinder accepts for activity_add_avatar maps back to
      // R.layout.activity_add_avatar here.
      sKeys.put("layout/activity_add_avatar_0", com.brarefen.avatar.R.layout.activity_add_avatar);
      sKeys.put("layout/activity_cartoon_edit_0", com.brarefen.avatar.R.layout.activity_cartoon_edit);
      sKeys.put("layout/activity_chat_background_detail_0", com.brarefen.avatar.R.layout.activity_chat_background_detail);
      sKeys.put("layout/activity_classify_detail_0", com.brarefen.avatar.R.layout.activity_classify_detail);
      sKeys.put("layout/activity_custom_by_photo_0", com.brarefen.avatar.R.layout.activity_custom_by_photo);
      sKeys.put("layout/activity_guide_0", com.brarefen.avatar.R.layout.activity_guide);
      sKeys.put("layout/activity_img_detail_0", com.brarefen.avatar.R.layout.activity_img_detail);
      sKeys.put("layout/activity_launcher_0", com.brarefen.avatar.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.brarefen.avatar.R.layout.activity_main);
      sKeys.put("layout/activity_photo_edit_0", com.brarefen.avatar.R.layout.activity_photo_edit);
      sKeys.put("layout/dialog_share_0", com.brarefen.avatar.R.layout.dialog_share);
      sKeys.put("layout/fra_main_my_0", com.brarefen.avatar.R.layout.fra_main_my);
      sKeys.put("layout/fragment_board_0", com.brarefen.avatar.R.layout.fragment_board);
      sKeys.put("layout/fragment_chat_background_0", com.brarefen.avatar.R.layout.fragment_chat_background);
      sKeys.put("layout/fragment_classify_0", com.brarefen.avatar.R.layout.fragment_classify);
      sKeys.put("layout/fragment_edit_area_0", com.brarefen.avatar.R.layout.fragment_edit_area);
      sKeys.put("layout/fragment_filter_0", com.brarefen.avatar.R.layout.fragment_filter);
      sKeys.put("layout/fragment_font_0", com.brarefen.avatar.R.layout.fragment_font);
      sKeys.put("layout/fragment_font_color_0", com.brarefen.avatar.R.layout.fragment_font_color);
      sKeys.put("layout/fragment_font_style_0", com.brarefen.avatar.R.layout.fragment_font_style);
      sKeys.put("layout/fragment_grid_gallery_0", com.brarefen.avatar.R.layout.fragment_grid_gallery);
      sKeys.put("layout/fragment_latest_0", com.brarefen.avatar.R.layout.fragment_latest);
      sKeys.put("layout/fragment_lover_avatar_0", com.brarefen.avatar.R.layout.fragment_lover_avatar);
      sKeys.put("layout/fragment_photo_edit_0", com.brarefen.avatar.R.layout.fragment_photo_edit);
      sKeys.put("layout/fragment_sample_0", com.brarefen.avatar.R.layout.fragment_sample);
      sKeys.put("layout/fragment_tab_viewpager_0", com.brarefen.avatar.R.layout.fragment_tab_viewpager);
      sKeys.put("layout/fragment_topic_0", com.brarefen.avatar.R.layout.fragment_topic);
      sKeys.put("layout/fragment_works_0", com.brarefen.avatar.R.layout.fragment_works);
      sKeys.put("layout/fragment_works_gallery_0", com.brarefen.avatar.R.layout.fragment_works_gallery);
      // Last of the 30 pairs; each key here must equal the tag string tested in the matching
      // switch case, or the two lookup directions disagree.
      sKeys.put("layout/photo_edit_bottom_area_0", com.brarefen.avatar.R.layout.photo_edit_bottom_area);
    }
  }
}
