// Stand-in for Aurora IMUI's MessageListStyle: the look the message list hands to its view holders (the
// stand-in carries no settings).
package cn.jiguang.imui.messages;

public class MessageListStyle {
}
