/*
 * Mutable pair of a room id and a room name, both strings, with plain accessors.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenRoomInfo {
    String RoomId;
    String RoomName;

    /**
     * The empty constructor leaves both strings null until they are set.
     */
    public ZIMGenRoomInfo() {
    }

    public ZIMGenRoomInfo(String roomId, String roomName) {
        RoomId = roomId;
        RoomName = roomName;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }
}
