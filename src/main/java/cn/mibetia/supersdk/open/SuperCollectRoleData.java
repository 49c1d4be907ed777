package cn.mibetia.supersdk.open;

/**
 * The kinds of role data report, each with its type code.
 */
public enum SuperCollectRoleData {
    loginRole(1),
    createRole(2),
    lvUpRole(3),
    exitRole(4);

    private final int type;

    SuperCollectRoleData(int type) {
        this.type = type;
    }

    /**
     * The type code of {@code data}, as {@link CollectInfo} takes it.
     */
    public static int getCollectRoleDataType(SuperCollectRoleData data) {
        return data.type;
    }
}
