package cn.mibetia.supersdk.open;

/**
 * Role data to report: its type (see {@link SuperCollectRoleData}), server, role and a note.
 */
public class CollectInfo {

    private int type;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private String note;

    public CollectInfo(int type, String serverId, String serverName, String roleId, String roleName,
                       int roleLevel, String note) {
        this.type = type;
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.note = note;
    }
}
