// Stand-in for Aurora IMUI's IUser: the author of a chat message.
package cn.jiguang.imui.commons.models;

public interface IUser {
    String getId();

    String getDisplayName();

    String getAvatarFilePath();
}
