/*
 * Resolves Android layout resource ids and root view tags to the binding classes of this module's
 * 23 layouts, for the androidx data binding framework. A layout id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that local id, checks
 * the root view's tag string and builds the matching binding. getLayoutId runs the other way, from
 * tag string back to layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding variable id into its name. The tables are filled in static initializers, and
 * collectDependencies reports one further mapper from the base adapters library.
 */
package downloader.videodownload.moviedownloader;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import downloader.videodownload.moviedownloader.databinding.ContentHomeBindingImpl;
import downloader.videodownload.moviedownloader.databinding.FragmentHistoryBindingImpl;
import downloader.videodownload.moviedownloader.databinding.FragmentWhatsappImageBindingImpl;
import downloader.videodownload.moviedownloader.databinding.ItemUserListBindingImpl;
import downloader.videodownload.moviedownloader.databinding.ItemsFileViewBindingImpl;
import downloader.videodownload.moviedownloader.databinding.ItemsWhatsappViewBindingImpl;
import downloader.videodownload.moviedownloader.databinding.LayoutHowToBindingImpl;
import downloader.videodownload.moviedownloader.databinding.LayoutNoCreationsBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageFacebookBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageFullViewBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageGalleryBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageInstagramBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageLikeeBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageLoginBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageMyVideosBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PagePlayMyVideoBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageRoposoBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageSharechatBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageSnackvideoBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageTikTokBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageTwitterBindingImpl;
import downloader.videodownload.moviedownloader.databinding.PageWhatsappBindingImpl;
import downloader.videodownload.moviedownloader.databinding.RowLayoutVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 23 and never use 0, because SparseIntArray.get returns 0 for a key it
   * lacks. getDataBinder treats 0 as not one of these layouts, so a constant of 0 would make its
   * layout unreachable. Each constant needs a matching put in the static block and a case in the
   * switch.
   */
  private static final int LAYOUT_CONTENTHOME = 1;

  private static final int LAYOUT_FRAGMENTHISTORY = 2;

  private static final int LAYOUT_FRAGMENTWHATSAPPIMAGE = 3;

  private static final int LAYOUT_ITEMUSERLIST = 4;

  private static final int LAYOUT_ITEMSFILEVIEW = 5;

  private static final int LAYOUT_ITEMSWHATSAPPVIEW = 6;

  private static final int LAYOUT_LAYOUTHOWTO = 7;

  private static final int LAYOUT_LAYOUTNOCREATIONS = 8;

  private static final int LAYOUT_PAGEFACEBOOK = 9;

  private static final int LAYOUT_PAGEFULLVIEW = 10;

  private static final int LAYOUT_PAGEGALLERY = 11;

  private static final int LAYOUT_PAGEINSTAGRAM = 12;

  private static final int LAYOUT_PAGELIKEE = 13;

  private static final int LAYOUT_PAGELOGIN = 14;

  private static final int LAYOUT_PAGEMYVIDEOS = 15;

  private static final int LAYOUT_PAGEPLAYMYVIDEO = 16;

  private static final int LAYOUT_PAGEROPOSO = 17;

  private static final int LAYOUT_PAGESHARECHAT = 18;

  private static final int LAYOUT_PAGESNACKVIDEO = 19;

  private static final int LAYOUT_PAGETIKTOK = 20;

  private static final int LAYOUT_PAGETWITTER = 21;

  private static final int LAYOUT_PAGEWHATSAPP = 22;

  private static final int LAYOUT_ROWLAYOUTVIDEOLIST = 23;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; 23 is only the starting
   * capacity, so further entries still fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Filled once when the class is initialized, before any method can read it. A layout added
    // here also needs its tag string in InnerLayoutIdLookup and a case in getDataBinder, or one
    // direction of lookup will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whatsapp_image, LAYOUT_FRAGMENTWHATSAPPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_file_view, LAYOUT_ITEMSFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_whatsapp_view, LAYOUT_ITEMSWHATSAPPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_how_to, LAYOUT_LAYOUTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_creations, LAYOUT_LAYOUTNOCREATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_facebook, LAYOUT_PAGEFACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_full_view, LAYOUT_PAGEFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_gallery, LAYOUT_PAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_instagram, LAYOUT_PAGEINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_likee, LAYOUT_PAGELIKEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_my_videos, LAYOUT_PAGEMYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_play_my_video, LAYOUT_PAGEPLAYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_roposo, LAYOUT_PAGEROPOSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_sharechat, LAYOUT_PAGESHARECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_snackvideo, LAYOUT_PAGESNACKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tik_tok, LAYOUT_PAGETIKTOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_twitter, LAYOUT_PAGETWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_whatsapp, LAYOUT_PAGEWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list, LAYOUT_ROWLAYOUTVIDEOLIST);
  }

  /**
   * Builds the binding for a single root view. It maps layoutId to a local id and returns null if
   * the id is unknown here. It then demands a non-null tag on the view and requires the tag to
   * equal the exact string for that layout. A tag with the wrong value, or of a non-String type,
   * ends in IllegalArgumentException rather than a null result, so a known layout with a bad tag
   * fails loudly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.page_gallery yields 11 and selects the LAYOUT_PAGEGALLERY case; an
    // id missing from the table yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of layouts outside
      // the table may carry no tag without throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 23 has a case, and each case either returns or throws, so control
      // never leaves the switch normally for a known id.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTHOME: {
          // Calling equals on the literal keeps the check null-safe, and a tag of any other type
          // simply does not match. The literal must equal the matching key in InnerLayoutIdLookup.
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWHATSAPPIMAGE: {
          if ("layout/fragment_whatsapp_image_0".equals(tag)) {
            return new FragmentWhatsappImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_whatsapp_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERLIST: {
          if ("layout/item_user_list_0".equals(tag)) {
            return new ItemUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSFILEVIEW: {
          if ("layout/items_file_view_0".equals(tag)) {
            return new ItemsFileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_file_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWHATSAPPVIEW: {
          if ("layout/items_whatsapp_view_0".equals(tag)) {
            return new ItemsWhatsappViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_whatsapp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOWTO: {
          if ("layout/layout_how_to_0".equals(tag)) {
            return new LayoutHowToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOCREATIONS: {
          if ("layout/layout_no_creations_0".equals(tag)) {
            return new LayoutNoCreationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFACEBOOK: {
          if ("layout/page_facebook_0".equals(tag)) {
            return new PageFacebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_facebook is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEFULLVIEW: {
          if ("layout/page_full_view_0".equals(tag)) {
            return new PageFullViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEGALLERY: {
          if ("layout/page_gallery_0".equals(tag)) {
            return new PageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEINSTAGRAM: {
          if ("layout/page_instagram_0".equals(tag)) {
            return new PageInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELIKEE: {
          if ("layout/page_likee_0".equals(tag)) {
            return new PageLikeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_likee is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGELOGIN: {
          if ("layout/page_login_0".equals(tag)) {
            return new PageLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEMYVIDEOS: {
          if ("layout/page_my_videos_0".equals(tag)) {
            return new PageMyVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_my_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEPLAYMYVIDEO: {
          if ("layout/page_play_my_video_0".equals(tag)) {
            return new PagePlayMyVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_play_my_video is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEROPOSO: {
          if ("layout/page_roposo_0".equals(tag)) {
            return new PageRoposoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_roposo is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESHARECHAT: {
          if ("layout/page_sharechat_0".equals(tag)) {
            return new PageSharechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_sharechat is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESNACKVIDEO: {
          if ("layout/page_snackvideo_0".equals(tag)) {
            return new PageSnackvideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_snackvideo is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETIKTOK: {
          if ("layout/page_tik_tok_0".equals(tag)) {
            return new PageTikTokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_tik_tok is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGETWITTER: {
          if ("layout/page_twitter_0".equals(tag)) {
            return new PageTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEWHATSAPP: {
          if ("layout/page_whatsapp_0".equals(tag)) {
            return new PageWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_whatsapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLAYOUTVIDEOLIST: {
          if ("layout/row_layout_video_list_0".equals(tag)) {
            return new RowLayoutVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * any lookup. For a known layout the first view must have a tag, or a RuntimeException is
   * thrown. Whatever the tag, this method then returns null, since it has no case that builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the other array entries are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag string back to its layout resource id. Example: "layout/page_login_0" returns
   * R.layout.page_login, while null or any tag not in the table returns 0, the same not-found
   * value the layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup, so its map is built on first use rather
    // than when this class loads. The null check on tmpVal avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, giving "_all" to match BR._all. SparseArray.get returns null for every
   * other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding exactly one mapper from
   * androidx.databinding.library.baseAdapters as the only dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding variable names read by convertBrIdToString; its table is built when the
   * class is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Each key must match, character for
   * character, the tag literal in the corresponding getDataBinder case; otherwise the two
   * directions of lookup disagree for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 gives a table large enough for all 23 entries without resizing under HashMap's
     * default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/content_home_0", R.layout.content_home);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_whatsapp_image_0", R.layout.fragment_whatsapp_image);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/items_file_view_0", R.layout.items_file_view);
      sKeys.put("layout/items_whatsapp_view_0", R.layout.items_whatsapp_view);
      sKeys.put("layout/layout_how_to_0", R.layout.layout_how_to);
      sKeys.put("layout/layout_no_creations_0", R.layout.layout_no_creations);
      sKeys.put("layout/page_facebook_0", R.layout.page_facebook);
      sKeys.put("layout/page_full_view_0", R.layout.page_full_view);
      sKeys.put("layout/page_gallery_0", R.layout.page_gallery);
      sKeys.put("layout/page_instagram_0", R.layout.page_instagram);
      sKeys.put("layout/page_likee_0", R.layout.page_likee);
      sKeys.put("layout/page_login_0", R.layout.page_login);
      sKeys.put("layout/page_my_videos_0", R.layout.page_my_videos);
      sKeys.put("layout/page_play_my_video_0", R.layout.page_play_my_video);
      sKeys.put("layout/page_roposo_0", R.layout.page_roposo);
      sKeys.put("layout/page_sharechat_0", R.layout.page_sharechat);
      sKeys.put("layout/page_snackvideo_0", R.layout.page_snackvideo);
      sKeys.put("layout/page_tik_tok_0", R.layout.page_tik_tok);
      sKeys.put("layout/page_twitter_0", R.layout.page_twitter);
      sKeys.put("layout/page_whatsapp_0", R.layout.page_whatsapp);
      sKeys.put("layout/row_layout_video_list_0", R.layout.row_layout_video_list);
    }
  }
}
