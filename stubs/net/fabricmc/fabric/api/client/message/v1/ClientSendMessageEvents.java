// Stand-in for Fabric API's ClientSendMessageEvents.
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

/**
 * Only CHAT here; Fabric API also offers ALLOW_CHAT and MODIFY_CHAT.
 */
public final class ClientSendMessageEvents {
    public static final Event<Chat> CHAT = new Event<>(listeners -> message ->
        listeners.forEach(listener -> listener.onSendChatMessage(message)));

    public interface Chat {
        void onSendChatMessage(String message);
    }
}
