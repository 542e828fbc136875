/* Stand-in for the RongCloud IMKit (io.rong.imkit.manager.IUnReadMessageObserver): told the unread count
 * of the conversation types it was added for (RongIM.addUnReadMessageCountChangedObserver). */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
