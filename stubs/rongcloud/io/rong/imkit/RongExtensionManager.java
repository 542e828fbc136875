/* Stand-in for the RongCloud IMKit (io.rong.imkit.RongExtensionManager): the registered input-panel
 * modules. RongIM.init registers a DefaultExtensionModule; registering calls the module's onInit, and
 * connect / logout reach each module's onConnect / onDisconnect. */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Message;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private String appKey = "";

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    void setAppKey(String appKey) {
        this.appKey = appKey == null ? "" : appKey;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module == null || modules.contains(module)) return;
        modules.add(module);
        module.onInit(appKey);
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    /** A copy of the registered modules, in registration order. */
    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    boolean hasModuleOf(Class<?> cls) {
        for (IExtensionModule m : modules) if (cls.isInstance(m)) return true;
        return false;
    }

    void connected(String token) {
        for (IExtensionModule m : modules) m.onConnect(token);
    }

    void disconnected() {
        for (IExtensionModule m : modules) m.onDisconnect();
    }

    void received(Message message) {
        for (IExtensionModule m : modules) m.onReceivedMessage(message);
    }
}
