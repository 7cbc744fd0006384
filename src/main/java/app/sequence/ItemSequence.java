package app.sequence;

import core.ItemBase;
import core.ItemList;
import core.ItemPrimitive;
import core.ItemSeq;
import core.AdParams;

import tagged.TagItem;

/**
 * A sequence of one required list of {@link LocalStore} items, optionally followed
 * by a list of {@link TagItem}s.
 */
public class ItemSequence extends ItemBase {
    public ItemList primary;
    public ItemList secondary;

    public ItemSequence(LocalStore contentEncryptionAlgorithm) {
        this.primary = new ItemSeq(contentEncryptionAlgorithm);
    }

    private ItemSequence(ItemList seq) {
        // A sequence holds a required first list and an optional second one, so any size other
        // than 1 or 2 is rejected.
        if ((seq.size() < 1) || (seq.size() > 2)) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        } else {
            // Element 0 is always the primary list and element 1, when present, is the secondary
            // list.
            this.primary = ItemList.fromObject(seq.get(0));
            if (seq.size() > 1) {
                this.secondary = ItemList.fromObject(seq.get(1));
            }
        }
    }

    public ItemSequence(LocalStore[] contentEncryptionAlgorithm) {
        this.primary = new ItemSeq(contentEncryptionAlgorithm);
    }

    public ItemSequence(LocalStore[] primary, TagItem[] secondary) {
        this.primary = new ItemSeq(primary);
        // A null secondary array leaves the field null, and toASN1Primitive then writes only the
        // primary list.
        if (secondary != null)
            this.secondary = new ItemSeq(secondary);
    }

    /**
     * Returns the object itself if it already is an ItemSequence, wraps an ItemList,
     * and returns null for anything else.
     *
     * @param obj the object we want converted.
     */
    public static ItemSequence getInstance(
            Object obj) {
        // A null input returns null rather than throwing.
        if (obj == null || obj instanceof ItemSequence) {
            return (ItemSequence) obj;
        }
        if (obj instanceof ItemList) {
            return new ItemSequence((ItemList) obj);
        }
        return null;
    }

    public TagItem[] getSecondaryItems() {
        // Returns null, not an empty array, when no secondary list was given.
        if (this.secondary == null)
            return null;
        TagItem[] items = new TagItem[this.secondary.size()];
        for (int i = 0; i != this.secondary.size(); i++)
            items[i] = TagItem.getInstance(this.secondary.get(i));
        return items;
    }

    @Override
    public ItemPrimitive toASN1Primitive() {
        // Capacity 2 covers the primary list plus the optional secondary list.
        AdParams v = new AdParams(2);
        v.add(this.primary);
        if (this.secondary != null)
            v.add(this.secondary);
        return new ItemSeq(v);
    }

    public LocalStore[] getPrimaryNames() {
        LocalStore[] names = new LocalStore[this.primary.size()];
        for (int i = 0; i != this.primary.size(); i++)
            names[i] = LocalStore.getInstance(this.primary.get(i));
        return names;
    }
}
