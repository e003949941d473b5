/*
 * Plain data holder for one operator entry: label and description from the constructor, an enabled
 * flag, the action key and the confirmation settings read by the receiver.
 */
package com.dranovio.box.listener;

import com.dranovio.box.R;
import com.dranovio.box.util.ResourceUtils;

public class OperatorItem {

    private String name;
    private String label;
    private String description;
    /**
     * Starts false; only setEnabled changes it.
     */
    private boolean enabled = false;
    /**
     * The operator key (ContextKeys.OPERATOR_KEY_*) that tells the receiver which action to run.
     */
    private String key;
    /**
     * With needConfirm the receiver first asks in a sheet titled confirmTitle (no title while
     * unset), whose one item reads actionText.
     */
    private boolean needConfirm;
    private String confirmTitle;
    private String actionText;

    public OperatorItem() {
        ResourceUtils.getColor2(R.color.colorText7);
    }

    public OperatorItem(String name, String desc, int iconRes) {
        this(name, desc);
    }

    /**
     * The name argument is stored as label, not name; name stays null until setName, so getName
     * and getLabel can differ.
     */
    public OperatorItem(String name, String desc) {
        ResourceUtils.getColor2(R.color.colorText7);
        this.label = name;
        this.description = desc;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {

        return name;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDescription() {
        return description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isNeedConfirm() {
        return needConfirm;
    }

    public void setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    public String getConfirmTitle() {
        return confirmTitle;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }
}
