/*
 * Sends a message with the given category, title, text, sender and recipient through the
 * repository's api and returns the response's items.
 */
package unnamed

    suspend fun RadioRepository.callSendMessage(
        category: Int,
        title: String,
        message: String,
        senderName: String,
        recipient: String,
    ) = api.sendMessage(
        category = category,
        title = title,
        message = message,
        senderName = senderName,
        recipient = recipient,
    ).items
