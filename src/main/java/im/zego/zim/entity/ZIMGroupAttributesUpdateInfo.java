package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;

import java.util.HashMap;

/**
 * Carries one group attribute change: the action, SET by default, and the affected key-value
 * pairs. getGroupAttributes returns the stored map itself, so edits through it change this object.
 */
public class ZIMGroupAttributesUpdateInfo {
    
    /**
     * The type of update action of group attributes
     */
    public ZIMGroupAttributesUpdateAction action = ZIMGroupAttributesUpdateAction.SET;
    /**
     * The information of updated group attributes
     */
    public HashMap<String, String> groupAttributes = new HashMap<>();
    
    /**
     * The type of update action of group attributes
     * @return update action type
     */
    public ZIMGroupAttributesUpdateAction getAction() {return action;}
    
    /**
     * The type of update action of group attributes
     * @param action update action type
     */
    public void setAction(ZIMGroupAttributesUpdateAction action) {this.action = action;}
    
    /**
     * The information of updated group attributes
     * @return updated group attributes
     */
    public HashMap<String, String> getGroupAttributes() {return groupAttributes;}
    
    /**
     * The information of updated group attributes
     * @param groupAttributes updated group attributes
     */
    public void setGroupAttributes(HashMap<String, String> groupAttributes) {this.groupAttributes = groupAttributes;}
    
    /**
     * The map prints through HashMap.toString, whose entry order is not fixed.
     */
    @Override
    public String toString() {
        return "ZIMGroupAttributesUpdateInfo{" +
                "action=" + action +
                ", groupAttributes=" + groupAttributes +
                '}';
    }
}
