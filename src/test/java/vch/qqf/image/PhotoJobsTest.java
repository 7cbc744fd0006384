package vch.qqf.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import localserver.LocalServerRule;
import vch.qqf.image.home.ImagePageAdapter;
import vch.qqf.image.skill.AgeChangeActivity;
import vch.qqf.image.skill.base.BaseSkillActivity;

/**
 * Photo jobs from the start, as a user does them: a job's entry opens the picture picker, which lists
 * the phone's photos (a PNG and a JPEG of our own in a media store that keeps rows and files as the
 * phone's does); the picked photo reaches the job, its result shows and 保存 puts it in the media
 * store. The host's graphics mode draws no pixels, so a copied picture has its size but is blank (README).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoJobsTest {

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    /** The app's clock at the end of the last test. */
    private static long clock;
    private final List<Activity> open = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private ActivityController<MainActivity> mainScreen;
    private MainActivity main;
    private File png;

    /** The phone's media store as the picker reads it and the saves write it: image rows, each with its file. */
    public static class MediaStore extends ContentProvider {
        static final List<ContentValues> rows = Collections.synchronizedList(new ArrayList<>());

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return query(uri, projection, (Bundle) null, null);
        }

        /** All rows, or the one of the uri's id; a page of them by the picker's "N offset M". */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            String limit = queryArgs == null ? null : queryArgs.getString("android:query-arg-sql-limit");
            String[] page = (limit == null ? rows.size() + " offset 0" : limit).split(" ");
            String id = uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = Integer.parseInt(page[2]); i < Math.min(rows.size(), Integer.parseInt(page[2]) + Integer.parseInt(page[0])); i++) {
                if (!id.matches("\\d+") || id.equals(rows.get(i).getAsString("_id"))) {
                    Object[] values = new Object[projection.length];
                    for (int c = 0; c < projection.length; c++) {
                        values[c] = rows.get(i).get(projection[c]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        /** Refuses a type that is no image type, as the phone's media store does. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            String type = values.getAsString("mime_type");
            if (type == null || !type.matches("image/[a-z]+")) {
                throw new IllegalArgumentException("Unsupported MIME type " + type);
            }
            ContentValues row = new ContentValues(values);
            row.put("_id", rows.size() + 1);
            row.put("_data", new File(getContext().getCacheDir(), "media" + rows.size()).getPath());
            rows.add(row);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(rows.get((int) ContentUris.parseId(uri) - 1).getAsString("_data"));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A portrait: a dark figure on a light grey backdrop, saved in the format given. */
    private static File photo(String name, String type, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 120; x++) {
                boolean figure = Math.pow((x - 60) / 35.0, 2) + Math.pow((y - 95) / 60.0, 2) < 1;
                bitmap.setPixel(x, y, figure ? Color.rgb(60 + x % 7, 40 + y % 5, 30) : Color.rgb(225, 225 + x % 3, 225));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 95, out);
        }
        ContentValues row = new ContentValues();
        row.put("_id", MediaStore.rows.size() + 1);
        row.put("_data", file.getPath());
        row.put("_display_name", name);
        row.put("mime_type", type);
        row.put("width", 120);
        row.put("height", 160);
        row.put("_size", file.length());
        row.put("duration", 0);
        row.put("orientation", 0);
        row.put("bucket_id", 1);
        row.put("bucket_display_name", "Camera");
        row.put("date_added", 1700000000 + MediaStore.rows.size());
        MediaStore.rows.add(row);
        return file;
    }

    /** The start command's path: splash, privacy agreed, the VIP offer of the first start closed. */
    @Before
    public void startToTheMainScreen() throws Exception {
        // the process stays between tests while the host sets its clock back: it goes on from the last test's
        ShadowSystemClock.advanceBy(Duration.ofMillis(clock));
        MediaStore.rows.clear();
        png = photo("mine.png", "image/png", Bitmap.CompressFormat.PNG);
        photo("mine.jpg", "image/jpeg", Bitmap.CompressFormat.JPEG);
        Robolectric.setupContentProvider(MediaStore.class, "media");
        // the user allows the photos when the picker asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(mainScreen);
        main = mainScreen.get();
        open.add(main);
        Activity splash = follow();
        Activity privacy = follow();
        click(privacy, "tv_positive");
        shadowOf(splash).receiveResult(privacy.getIntent(), shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        // the splash ends, or, where the process (kept between tests) has started the SDK before, the
        // main screen has its tabs already
        await(() -> splash.isFinishing() || ((ViewGroup) view(main, "ll_main_tabs")).getChildCount() > 0, "the splash ends");
        for (int i = 0; i < 10; i++) {
            settle();
        }
        // the VIP offer of the first start is closed
        while (started() != null) {
            settle();
        }
    }

    private Intent started() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        for (int i = open.size() - 1; started == null && i >= 0; i--) {
            started = shadowOf(open.get(i)).getNextStartedActivity();
        }
        return started;
    }

    /** The screens end as the app's process does, so that the next test starts the app anew. */
    @After
    public void closeScreens() {
        clock = SystemClock.elapsedRealtime();
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    /** Each photo job's entry opens the picker screen, whose pick reaches the job's own screen. */
    @Test
    public void everyPhotoJobPicksItsPhotoInThePicker() throws Exception {
        String[][] home = {{"rl_fix", "FixActivity"}, {"rl_change_age", "AgeChangeActivity"}, {"rl_comic", "ComicActivity"},
                {"rl_hairstyle", "HairStyleChangeActivity"}, {"iv_pic_frame", "BgReplaceActivity"},
                {"iv_festival", "BgReplaceActivity"}, {"iv_sights", "BgReplaceActivity"}};
        for (String[] job : home) {
            click(main, job[0]);
            assertEquals(job[0], job[1], close(pick()));
        }
        for (String type : new String[]{"纯色", "风景"}) {
            openBackground(type);
            assertEquals(type, "BgReplaceActivity", close(pick()));
        }
        tab("证件照");
        for (String size : new String[]{"ll_size_1", "ll_size_2", "ll_size_3", "ll_size_4"}) {
            click(main, size);
            assertEquals(size, "BgReplaceActivity", close(pick()));
        }
        for (String entry : new String[]{"ll_take_picture", "ll_change_color"}) {
            click(main, entry);
            Activity sizes = follow();
            click(sizes, "rl_size_1");
            assertEquals(entry, "BgReplaceActivity", close(pick()));
            sizes.finish();
        }
        tab("拍照");
        click(main, "iv_tab_camera");
        assertEquals("BgReplaceActivity", close(pick()));
    }

    /** A job's result, shown on its screen, goes through 预览 to the preview, whose 保存 puts a PNG in the media store. */
    @Test
    public void jobResultsAreSavedAsPngInTheMediaStore() throws Exception {
        String[][] jobs = {{"rl_fix", "tv_fix"}, {"rl_change_age", "rv_list"}, {"rl_comic", "rv_list"},
                {"rl_hairstyle", "rv_image"}, {"iv_pic_frame", null}};
        for (String[] job : jobs) {
            click(main, job[0]);
            BaseSkillActivity screen = (BaseSkillActivity) pick();
            if ("tv_fix".equals(job[1])) {
                click(screen, job[1]);
            } else if (job[1] != null) {
                // the first effect (past the original) or hairstyle of the job's list
                View item = await(() -> firstItem(view(screen, job[1])), "the job lists its effects");
                RecyclerView list = (RecyclerView) item.getParent();
                click(list.getChildAt(list.getChildCount() > 1 ? 1 : 0));
            }
            // ready comes with the answer; a full image is shown once it has loaded
            await(() -> screen.isReady() && (!screen.isFullImage()
                    || ((ImageView) view(screen, "pv_full")).getDrawable() != null), job[0] + " shows its result");
            click(screen, "rl_preview");
            save(follow());
            close(screen);
        }
    }

    /** The age job names each age of its list by the result's file name, wherever the server keeps the file. */
    @Test
    public void theAgeListReadsTheAgeFromTheFileName() throws Exception {
        click(main, "rl_change_age");
        AgeChangeActivity screen = (AgeChangeActivity) pick();
        await(() -> firstItem(view(screen, "rv_list")), "the job lists its ages");
        screen.onDataLoaded(new JSONObject("{\"data\": [{\"data\": {\"image\": \"https://cdn.example.com/user_photos/age_30.png\"}}]}"));
        assertEquals("30岁", screen.adapter.getItem(1).name);
        close(screen);
    }

    /**
     * ID photo of one size: after the cut-out each colour of the 证件照 tab shows behind it, and 保存 copies the
     * photo in that colour at the size's pixels to the preview, whose 保存 puts it in the media store.
     */
    @Test
    public void idPhotoColoursShowBehindTheCutOutAndTheSaveOpensThePreview() throws Exception {
        tab("证件照");
        click(main, "ll_size_1");
        BaseSkillActivity screen = (BaseSkillActivity) pick();
        await(screen::isReady, "the cut-out comes back");
        ImageView background = (ImageView) view(screen, "iv_background");
        RecyclerView colours = (RecyclerView) await(() -> firstItem(view(screen, "rv_image")), "the colours").getParent();
        for (int i = 0; i < 3; i++) { // 白色, 蓝色, 红色
            Drawable before = background.getDrawable();
            click(colours.getChildAt(i));
            await(() -> background.getDrawable() != null && background.getDrawable() != before, "the colour shows");
            click(screen, "tv_save");
            Activity preview = follow();
            Bitmap photo = save(preview);
            assertEquals("一寸", 295, photo.getWidth());
            assertEquals(413, photo.getHeight());
            preview.finish();
        }
    }

    /** 习惯 → 添加习惯 → 防晒 and 跑步 → back: the habit page shows them beside the first two. */
    @Test
    public void addedHabitsShowOnTheHabitPage() throws Exception {
        tab("习惯");
        View page = main.getCurrentModule().getFragment().getView();
        RecyclerView chosen = (RecyclerView) shownView(page, "rv_selected");
        assertEquals(List.of("醒来喝水", "吃早餐", "添加习惯"), names(chosen));
        click(chosen.getChildAt(chosen.getChildCount() - 1));
        // the add screen covers the main screen, which pauses and stops, and comes back when it closes
        mainScreen.pause();
        Activity edit = follow();
        mainScreen.stop();
        RecyclerView all = (RecyclerView) view(edit, "rv_all");
        for (int i = 0; i < all.getChildCount(); i++) {
            List<String> texts = texts(all.getChildAt(i));
            if (texts.contains("防晒") || texts.contains("跑步")) {
                click(all.getChildAt(i));
            }
        }
        click(edit, "iv_back");
        assertTrue(edit.isFinishing());
        mainScreen.restart().resume();
        settle();
        assertEquals(List.of("醒来喝水", "吃早餐", "防晒", "跑步", "添加习惯"), names(chosen));
    }

    private void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits (the app's clock and its server's threads) until what is looked for is there. */
    private <T> T await(Supplier<T> found, String what) {
        for (int i = 0; i < 400; i++) {
            T value = found.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            settle();
        }
        throw new AssertionError(what);
    }

    /** Opens the screen the app started last. */
    private Activity follow() throws Exception {
        Intent next = await(this::started, "a screen is started");
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, next).setup();
        screens.add(screen);
        Activity activity = screen.get();
        open.add(activity);
        settle();
        return activity;
    }

    private static View view(Activity activity, String id) {
        View view = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull(id, view);
        return view;
    }

    /** A tap, a second after the last one (the app ignores a second tap within 800 ms). */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("a tap on " + view, view.performClick());
        settle();
    }

    private void click(Activity activity, String id) {
        click(view(activity, id));
    }

    private void tab(String name) {
        ViewGroup tabs = (ViewGroup) view(main, "ll_main_tabs");
        click(withText(tabs, name));
    }

    /** The picker the job opened lists our two photos; the PNG is picked and the job's screen opens. */
    private Activity pick() throws Exception {
        Activity picker = follow();
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.getClass().getName());
        RecyclerView grid = (RecyclerView) view(picker, "recycler");
        // the camera cell, then the photos
        await(() -> grid.getChildCount() == 3, "the picker shows the two photos");
        click(grid.getChildAt(1));
        await(picker::isFinishing, "the picker closes with the pick");
        Activity job = follow();
        assertEquals(png.getPath(), job.getIntent().getStringExtra("img_path"));
        return job;
    }

    /** Closes a job's screen (back to the one below) and names it. */
    private String close(Activity job) {
        job.finish();
        settle();
        return job.getClass().getSimpleName();
    }

    /** A background of the home page's type list: the type, then the first image of its page. */
    private void openBackground(String type) {
        click(withText(view(main, "rv_bg_type"), type));
        ViewPager pager = (ViewPager) view(main, "vp_image");
        View item = await(() -> {
            View page = ((ImagePageAdapter) pager.getAdapter()).getCurrentFragment().getView();
            // the first image (past the demo cell the first page has)
            View image = shownView(page, "iv_bg");
            return image == null ? null : (View) image.getParent();
        }, "the page of " + type);
        click(item);
    }

    /** 保存 of the preview screen: a media-store row of type PNG whose file is a PNG; its picture. */
    private Bitmap save(Activity preview) throws IOException {
        assertEquals("PreviewActivity", preview.getClass().getSimpleName());
        int before = MediaStore.rows.size();
        click(preview, "tv_save");
        await(() -> ShadowToast.showedToast("图片已保存至相册"), "saved");
        assertEquals(before + 1, MediaStore.rows.size());
        ContentValues row = MediaStore.rows.get(before);
        assertEquals("image/png", row.getAsString("mime_type"));
        byte[] file = Files.readAllBytes(Paths.get(row.getAsString("_data")));
        assertArrayEquals("a PNG file", PNG_SIGNATURE, Arrays.copyOf(file, PNG_SIGNATURE.length));
        Bitmap saved = BitmapFactory.decodeFile(row.getAsString("_data"));
        ShadowToast.reset();
        return saved;
    }

    /** The first item that can be tapped of the lists under root. */
    private static View firstItem(View root) {
        if (root.getParent() instanceof RecyclerView && root.hasOnClickListeners() && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = firstItem(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View shownView(View root, String id) {
        if (root.isShown() && root.getId() == root.getResources().getIdentifier(id, "id", root.getContext().getPackageName())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownView(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    /** The habit names of a habit list, in order. */
    private static List<String> names(RecyclerView habits) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < habits.getChildCount(); i++) {
            names.add(texts(habits.getChildAt(i)).get(0));
        }
        return names;
    }
}
