/*
 * Stand-in for the Zego chat room SDK (com.zego.chatroom): a batch of seat operations run by
 * ZegoChatroom#runSeatOperationGroup, which reports the seats once after execute() returns.
 */
package com.zego.chatroom.block;

public interface ZegoOperationGroupBlock {
    void execute();
}
