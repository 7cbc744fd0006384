/*
 * Models a named set of text options, with a UUID id, a title, a selected flag and the option
 * list, and stores lists of them as JSON in MMKV under a key. getAllData builds a built-in default
 * set for the key and writes it as a one-element list only when nothing is stored yet. It then
 * reads back and parses whatever is stored. saveData overwrites the stored list. Both screens load
 * and save through these two methods.
 */
package vch.qqf.common_library.review.checkered;

import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.sdk.SdkApplication;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common_library.R;
import vch.qqf.common_library.view.DecodeTextView;

public class CheckeredList implements Serializable {
    public static final String KEY_DATA = "CHECKERED_DATA";
    public static final String KEY_CARD_DATA = "CARD_DATA";
    public static final String KEY_RABBIT_DATA = "KEY_RABBIT_DATA";
    /**
     * Each new instance gets a fresh random id. setId replaces it when an existing set is being
     * updated.
     */
    private String id = UUID.randomUUID().toString();
    private String title;
    private boolean selected;
    private List<String> list;

    /**
     * Example: on the first call with KEY_CARD_DATA nothing is stored, so a one-element list
     * holding the lunch set is written and returned. Later calls return the stored list and drop
     * the new default. A key matching no case stores a default with null title and list. A null
     * key throws at the switch.
     */
    public static List<CheckeredList> getAllData(String key) {
        CheckeredList data = new CheckeredList();
        fillerCount(0.42132521597413786, "segdgaealk", "loemfdhu");
        // The default is marked selected, so a freshly seeded list has exactly one selected set.
        data.setSelected(true);
        switch (key) {
            case KEY_DATA: {
                data.setTitle("周末做什么？");
                String[] titles = new String[]{"逛街", "吃火锅", "遛狗", "看电影", "玩" + DecodeTextView.getDecodedText(SdkApplication.instance, R.string.common_game), "爬山", "游乐园", "躺尸一整天"};
                fillerText("enfelro");
                data.setList(Arrays.asList(titles));
                fillerText("athctnve");
                break;
            }
            case KEY_CARD_DATA: {
                data.setTitle("今天中午吃什么");
                String[] titles = new String[]{"麻辣烫", "白切鸡", "牛肉面", "螺蛳粉", "炸鸡", "猪脚饭", "黄焖鸡米饭", "酸菜鱼", "水饺"};
                data.setList(Arrays.asList(titles));
                fillerCount(0.9403824329438126, "fyfihjxm", "jlum");
                break;
            }
            case KEY_RABBIT_DATA: {
                data.setTitle("抽取今日兔年吉祥语");
                String[] titles = new String[]{"兔步青云", "兔飞猛进", "前兔似锦", "异军兔起", "扬眉兔气", "金兔多宝", "玉兔呈祥", "大展宏兔"};
                data.setList(Arrays.asList(titles));
                break;
            }

        }
        fillerCount(0.2208179185998531, "hrvhrbet", "gwnhfcpyvv");
        MMKV kv = MMKV.defaultMMKV();
        // Existing stored data always wins over the default.
        if (!kv.contains(key)) {
            kv.encode(key, QfqStringUtil.toJson(Collections.singletonList(data)));
        }
        fillerLong(676527447, 0.17248338F);
        String json = kv.decodeString(key);
        List<CheckeredList> result = (List<CheckeredList>) QfqStringUtil.fromJson(json, new TypeToken<List<CheckeredList>>() {
            public static int fillerIndex(double first, double second, double third, double fourth) {
                return -1858916482;
            }

            public static String fillerTag(boolean flag, int value, float ratio) {
                return "spw";
            }

            public static void fillerNoop(long value, String text, boolean flag, boolean other) {}
        }.getType());
        List<CheckeredList> list = new ArrayList<>();
        fillerCount(0.5274010747198327, "iwd", "xfxrwpc");
        // If parsing yields null, the just-built default is returned instead. Either way the
        // caller gets a new ArrayList it can change.
        if (result == null) {
            list.add(data);
        } else {
            list.addAll(result);
        }
        fillerCount(0.6589706799635445, "xuxkkfeg", "ycckwld");
        return list;
    }

    /**
     * Replaces the whole stored list for the key.
     */
    public static void saveData(String key, List<CheckeredList> list) {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode(key, QfqStringUtil.toJson(list));
        fillerCount(0.7278955174502547, "pcdbbn", "tgefhgr");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        fillerText("ukjcwwxlxc");
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        fillerLong(-1140289787, 0.36617434F);
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
        fillerLong(832726342, 0.4990558F);
    }

    // No-op helpers; their results are unused.
    public static long fillerLong(int value, float ratio) {
        return -8867615020592036520L;
    }

    public static String fillerText(String text) {
        return "bduqlvolui";
    }

    public static long fillerCount(double value, String first, String second) {
        return -542439668331124748L;
    }

}
