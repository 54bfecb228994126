/*
 * Shows one image chosen by the ImgType extra: a network avatar or background described by a
 * BaiduImg, or a custom image passed in as encoded bytes. onCreate runs initData, which reads the
 * extras and opens the DAOs, before initView and bindEvent, because both branch on imgType and use
 * the loaded image. The title bar's right action shares a network image, or for a custom image
 * returns to MainActivity. Each footer is given this activity. For avatars, a like mark is read
 * from the database on entry, toggled in memory, and written back in onPause only when it has
 * changed.
 */
package com.brarefen.avatar.ui.mime.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.brarefen.avatar.R;
import com.brarefen.avatar.common.App;
import com.brarefen.avatar.databinding.ActivityImgDetailBinding;
import com.brarefen.avatar.entitys.BaiduImg;
import com.brarefen.avatar.entitys.IconLabel;
import com.brarefen.avatar.entitys.LikeMark;
import com.brarefen.avatar.entitys.Works;
import com.brarefen.avatar.ui.dao.AppDatabase;
import com.brarefen.avatar.ui.dao.LikeMarkDao;
import com.brarefen.avatar.ui.dao.WorksDao;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;
import com.brarefen.avatar.utils.ImgUtil;
import com.brarefen.avatar.utils.ShareUtils;
import com.brarefen.avatar.widget.AvatarDetailFooter;
import com.brarefen.avatar.widget.BackGroundDetailFooter;
import com.brarefen.avatar.widget.CustomImgDetailFooter;
import com.brarefen.basecore.VTBEventMgr;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ImgDetailActivity extends AppCompatActivity {

    private ActivityImgDetailBinding binding;
    private RequestOptions options;
    public static final String ARG_IMG_TYPE = "imgType";
    public static final String ARG_BAIDU_IMG = "baiduImg";
    public static final String ARG_BITMAP = "bitmap";
    private ImgType imgType;
    private Context context;
    private BaiduImg baiduImg;
    private Bitmap bitmap;
    /**
     * Share targets as icon plus label, filled once in initData.
     */
    private List<IconLabel> iconLabels = new ArrayList<>();
    private BottomDialog shareDialog;
    /**
     * Null until the lookup in queryIsMarked finishes; the footer toggle and onPause both do
     * nothing while it is null.
     */
    private LikeMark likeMark;
    private LikeMarkDao likeMarkDao;
    private WorksDao worksDao;
    /**
     * Boxed so it stays null until the first lookup; onPause compares it against likeMark.marked
     * to decide whether a write is needed.
     */
    private Boolean initMarked;
    /**
     * True when the activity is recreated from saved state.
     */
    private boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before initView, because setTitleBar reads it when deciding whether to save
        // a custom image.
        restored = savedInstanceState != null;
        initData();
        initView();
        bindEvent();
    }

    private void initData() {
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_img_detail);
        // The extra is required: a null type makes the switch below throw a NullPointerException,
        // and a missing byte array does the same in the custom branch.
        imgType = (ImgType) getIntent().getSerializableExtra(ARG_IMG_TYPE);
        switch (imgType) {
            case CUSTOM_IMG:
                byte[] bytes = getIntent().getByteArrayExtra(ARG_BITMAP);
                // Decodes the full image from the encoded bytes the caller packed into the intent.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                break;
            case AVATAR:
            case BACKGROUND:
                baiduImg = (BaiduImg) getIntent().getSerializableExtra(ARG_BAIDU_IMG);
                break;
        }
        iconLabels.add(new IconLabel(R.mipmap.weibo, "微博"));
        iconLabels.add(new IconLabel(R.mipmap.qqkongjian, "QQ空间"));
        iconLabels.add(new IconLabel(R.mipmap.weixin, "微信好友"));
        iconLabels.add(new IconLabel(R.mipmap.pengyouquan, "朋友圈"));
        iconLabels.add(new IconLabel(R.mipmap.qq, "QQ"));

        // Both DAOs come from the shared App.db and serve the lookups and background writes below.
        AppDatabase db = App.db;
        likeMarkDao = db.likeMarkDao();
        worksDao = db.worksDao();
    }

    private void bindEvent() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Matches the right icon set in setTitleBar: a share icon for network images and a
                // home icon for custom images.
                switch (imgType) {
                    case AVATAR:
                    case BACKGROUND:
                        shareImg();
                        break;
                    case CUSTOM_IMG:
                        backHome();
                        break;
                }
            }
        });
    }

    public void shareImg() {

        switch (imgType) {
            case CUSTOM_IMG:
                // The bitmap is written to a file on the io scheduler, and the path goes to
                // ShareUtils on the main thread; an empty path means nothing is shared.
                Observable.just(bitmap)
                        .map(ImgUtil::convertBitmap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            if (StringUtils.isNotEmpty(file.getPath())) {
                                ShareUtils.shareFile(context, file.getPath());
                            }
                        });
                break;
            case AVATAR:
            case BACKGROUND:
                // Downloads hoverURL to a file on the io scheduler; any failure along the way ends
                // in the error toast instead of a share.
                Observable.just(baiduImg.hoverURL)
                        .map(ImgUtil::convertNetworkImg)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            if (StringUtils.isNotEmpty(file.getPath())) {
                                ShareUtils.shareFile(context, file.getPath());
                            }
                        }, throwable -> Toasty.error(context, "图片分享失败").show());
                break;
        }
    }

    private void backHome() {
        // Starts MainActivity on top of this screen without finishing it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void showShareDialog() {
    }

    private void closeShareDialog() {
        shareDialog.dismiss();
    }

    private void initView() {
        setTitleBar();

        // Avatars are center-cropped and then rounded with a 10 px radius. Backgrounds keep their
        // shape and are only rounded. Custom images skip Glide and show the decoded bitmap
        // directly.
        if (imgType == ImgType.AVATAR) {
            options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10));
            Glide.with(this)
                    .load(baiduImg.hoverURL)
                    .placeholder(R.drawable.img_placeholder)
                    .apply(options)
                    .into(binding.avatarImg);
        } else if (imgType == ImgType.BACKGROUND) {
            Glide.with(this)
                    .load(baiduImg.hoverURL)
                    .placeholder(R.drawable.img_placeholder)
                    .apply(new RequestOptions().transform(new RoundedCorners(10)))
                    .into(binding.avatarImg);
        } else {
            options = RequestOptions.bitmapTransform(new RoundedCorners(10));
            binding.avatarImg.setImageBitmap(bitmap);
        }

        // The footer needs imgType and, for avatars, baiduImg; initData has set both.
        initFooterView();
        VTBEventMgr.getInstance().statEventActivity(this);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
    }

    private void setTitleBar() {
        String title;
        int iconResId;

        switch (imgType) {
            case AVATAR:
            case BACKGROUND:
                // The page title of the source image becomes the screen title.
                title = baiduImg.fromPageTitleEnc;
                iconResId = R.mipmap.ic_share;
                break;
            case CUSTOM_IMG:
                title = "保存";
                iconResId = R.mipmap.ic_home;
                // Opening a custom image saves it immediately; a recreated screen saves it no more.
                if (!restored) delaySaveImg();
                break;
            default:
                title = "";
                iconResId = 0;
        }
        binding.titleBar.setTitle(title);
        binding.titleBar.setRightIcon(iconResId);
    }

    private void delaySaveImg() {
        // new Handler() binds to the calling thread's looper, here the main thread, so saveImg
        // runs there about 10 ms later, after onCreate has returned.
        new Handler().postDelayed(() -> saveImg(), 10);
    }

    /**
     * 初始化尾部视图
     */
    private void initFooterView() {
        CardView cardView = null;
        switch (imgType) {
            case AVATAR:
                // Toggling only changes likeMark in memory. onPause writes it to the database. A tap
                // before the lookup has finished is undone by the state it finds.
                AvatarDetailFooter footer = new AvatarDetailFooter(context, this, marked -> {
                    if (likeMark != null) likeMark.marked = marked;
                });
                // footer::setMarked runs on the main thread once the lookup finishes, so the
                // footer starts in the stored state.
                queryIsMarked(footer::setMarked);
                cardView = footer;
                break;
            case BACKGROUND:
                cardView = new BackGroundDetailFooter(context, this);
                break;
            case CUSTOM_IMG:
                cardView = new CustomImgDetailFooter(context, this);
                break;
        }
        binding.footer.addView(cardView);
    }

    /**
     * Looks up the mark for hoverURL on the io scheduler. When no row exists, a new unsaved
     * LikeMark starts as unmarked. initMarked keeps the starting state, then the state last
     * written, so onPause writes only on a change.
     */
    private void queryIsMarked(Consumer<Boolean> markedConsumer) {
        // subscribeOn applies wherever it sits in the chain: the query runs on io and the callback
        // on the main thread.
        likeMarkDao
                .queryByImgUrl(baiduImg.hoverURL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((likeMark, throwable) -> {
                    // The value is null whenever the callback carries an error instead of a row,
                    // so a failed lookup also starts a fresh unmarked mark.
                    if (likeMark == null) {
                        this.likeMark = new LikeMark(baiduImg.hoverURL, baiduImg.fromPageTitleEnc, false);
                    } else {
                        this.likeMark = likeMark;
                    }
                    initMarked = this.likeMark.marked;
                    markedConsumer.accept(this.likeMark.marked);
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // 脱离时保存到数据库
        if (likeMark == null || likeMark.marked == initMarked)
            return;
        // Recorded before the write starts, so a second pause with no further toggle returns early
        // above.
        initMarked = likeMark.marked;
        if (likeMark.id != null) {
            // A mark with an id already has a row, so it is updated directly off the main thread.
            new Thread(() -> likeMarkDao.update(likeMark)).start();
            return;
        }
        // Without an id, the row is looked up again by URL and inserted only if none exists, so
        // one image URL never gets two rows; a row found (inserted on an earlier leave) is updated.
        likeMarkDao
                .queryByImgUrl(baiduImg.hoverURL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((markedImg, throwable) -> {
                    if (markedImg == null) {
                        // Nothing here stores the new row's id on likeMark, so a later change goes
                        // through this lookup again.
                        new Thread(() -> likeMarkDao.insert(likeMark)).start();
                    } else {
                        // Copying the id makes the update target the existing row, and the next
                        // change takes the direct update path above.
                        likeMark.id = markedImg.id;
                        new Thread(() -> likeMarkDao.update(likeMark)).start();
                    }
                });
    }

    public void share() {

    }

    public void saveImg() {

        switch (imgType) {
            case CUSTOM_IMG:
                // The Works row is inserted on its own thread, independently of the device save
                // below, which runs only when the event callback finishes.
                new Thread(() -> {
                    Works works = new Works(bitmap);
                    worksDao.insert(works);
                }).start();

                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Saves the in-memory bitmap to device storage through ImgUtil.
                        ImgUtil.saveLocalImg(context, bitmap);
                    }
                });
                break;
            case AVATAR:
            case BACKGROUND:
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        // Saves from hoverURL, the same URL that is shown and shared.
                        ImgUtil.saveNetworkImg(context, baiduImg.hoverURL);
                    }
                });
                break;
        }

    }

    public void setAsQQAvatar() {
        // Delegates to saveImg, so it behaves exactly like saving the image for the current type.
        saveImg();
    }

    public void setAsWXAvatar() {
        // Same delegation as setAsQQAvatar.
        saveImg();
    }
}
