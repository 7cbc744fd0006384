/*
 * Lists native ad template layouts, each paired with a numeric type id and an optional
 * description, and maps an id back to its constant.
 */
package com.elravo.sdk.adnview;

public enum TemplateType {

    /**
     * NO_TEMPLATE uses -1, apart from the positive ids; no constant carries the ids 2, 4, 7 or 8.
     */
    NO_TEMPLATE(-1, ""),
    ABOVE_PICTURE_BELOW(1, ""),
    LEFT_IMAGE_RIGHT_TEXT(3, ""),
    VERTICAL(5, ""),
    THREE_IMAGE(6, ""),
    LIVE(9, "上图下文直播"),
    ABOVE_PICTURE_BUBBLE(10, "上图下文气泡"),
    TV1(11, ""),
    TV2(12, ""),
    LIVE_TV(13, ""),
    BANNER_LIVE(14, "");

    private String description;
    private int typeId;

    TemplateType(int typeId, String description) {
        this.description = description;
        this.typeId = typeId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return typeId + ":" + description;
    }

    /**
     * Checks each constant in turn by id. Any id without a constant, such as 0 or 2, returns null,
     * so callers must check for null.
     */
    public static TemplateType fromTypeId(int typeId) {
        if (typeId == NO_TEMPLATE.getTypeId()) {
            return TemplateType.NO_TEMPLATE;
        } else if (typeId == ABOVE_PICTURE_BELOW.getTypeId()) {
            return TemplateType.ABOVE_PICTURE_BELOW;
        } else if (typeId == LEFT_IMAGE_RIGHT_TEXT.getTypeId()) {
            return TemplateType.LEFT_IMAGE_RIGHT_TEXT;
        } else if (typeId == VERTICAL.getTypeId()) {
            return TemplateType.VERTICAL;
        } else if (typeId == THREE_IMAGE.getTypeId()) {
            return TemplateType.THREE_IMAGE;
        } else if (typeId == LIVE.getTypeId()) {
            return TemplateType.LIVE;
        } else if (typeId == ABOVE_PICTURE_BUBBLE.getTypeId()) {
            return TemplateType.ABOVE_PICTURE_BUBBLE;
        } else if (typeId == TV1.getTypeId()) {
            return TemplateType.TV1;
        } else if (typeId == TV2.getTypeId()) {
            return TemplateType.TV2;
        } else if (typeId == LIVE_TV.getTypeId()) {
            return TemplateType.LIVE_TV;
        } else if (typeId == BANNER_LIVE.getTypeId()) {
            return TemplateType.BANNER_LIVE;
        }

        return null;
    }
}
