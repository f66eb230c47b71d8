/*
 * Keeps a fixed screenplay-style sample as JSON text, and converts between JSON text and lists of
 * Scene using kotlinx.serialization's default Json configuration. getJson hands out the sample
 * string unchanged. serializeScenes turns a list, or null, into a JSON array string.
 * deserializeScenes parses such a string back and reports any failure as null instead of throwing.
 * Both converters build their list serializer from Scene.serializer(), so they agree on the
 * array-of-Scene shape; the only file-level value is the read-only sample, so no mutable state is
 * shared.
 */
package com.network.sdk.compose.tools

import com.network.sdk.response.tool.Scene
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private val json = "\n" +
        "[\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"scene_heading\",\n" +
        "      \"text\": \"INT. GROCERY STORE - DAY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"A bustling grocery store filled with shoppers.\\nAmong them, we see WHISKERS, an adventurous and mischievous cat, and SQUEAKY, a clever and quick-witted mouse. They navigate the aisles together, their curiosity piqued. रोहन वर्मा ने किया क्या बात कर रहे हो रोहन वर्मा rohan verma के लिए रोहन ने कहा क्या\u00a0कह रहे हो केशव। वाह\u00a0क्या बात कर रहे हो मित्र\u00a0।\u00a0क्या खूब लगते हो बड\u093cे सुंदर लगते हो फिर से कहो कहते रहो अच्छा लगता है जीवन का हर सपना लगता है। रोहन दटकदढदखर दिदार दे दिदार दे ही This इस nice आप क्या कह\u00a0रहे हैं Rohan Verma ne koshish ki रोहन वर्मा ने भी कोशिश की और सफल रहे वो सफल मैटर भी खाता\u00a0था\u00a0dd hi this is fun what do you want to say to me broh ? रोहन वर्मा इस\u00a0द बैस्ट ।\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"ROHAN\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"kya kehte ho sharma ji\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"waving at sharma ji \"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SHARMA JI \"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"kuch nahi rohan ji bas kat rahi zindagi\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"making a weird sad face with arms in the air\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"ROHAN\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"arre yeh tho bada sad sound kar raha hai ji hai na ?\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"coming closer to sharmaji\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SHARMA JI\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"haan kuch paison ki zaroorat thi aap kar sakte ho madad\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"making the haat se paise wala action\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"WHISKERS\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Asli dialogue\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"AWESOME\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"\\nHmm, what should we get today, Squeaky?\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SQUEAKY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Well, Whiskers, we could use some cheese. Follow me!\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky make their way to the dairy section. Whiskers spies a big block of cheddar cheese.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"WHISKERS\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Look at that cheese! It's calling my name. Can we get it, Squeaky?\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SQUEAKY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Of course, Whiskers. But let's make sure we don't attract too much attention.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky carefully place the cheese in their shopping cart, trying to remain inconspicuous.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"WHISKERS\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"What's next on our list, Squeaky?\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SQUEAKY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"We need some fresh catnip. Follow me to the herb section!\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky scamper through the aisles, finally reaching the herb section. They spot a jar of catnip leaves.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"WHISKERS\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Oh, the smell of fresh catnip! It's irresistible. Can we get   it, Squeaky?\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"SQUEAKY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Absolutely, Whiskers. But let's not cause a commotion. We don't want any store employees catching on!\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky covertly place the jar of catnip leaves   in their shopping cart, a mischievous glint in their eyes.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"scene_heading\",\n" +
        "      \"text\": \"INT. CHECKOUT COUNTER - DAY\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky reach the checkout counter with their filled cart. The cashier, unaware of their secret stash, scans the items.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"CASHIER\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"Have a great day, folks!\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"character\",\n" +
        "      \"text\": \"WHISKERS\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"dialogue\",\n" +
        "      \"text\": \"You too! And thank you for making our shopping trip so much fun!\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"action\",\n" +
        "      \"text\": \"Whiskers and Squeaky exit the grocery store, their cart filled with goodies. They share a mischievous grin as they embark on their next adventure.\"\n" +
        "    }\n" +
        "  },\n" +
        "  {\n" +
        "    \"meta\": {\n" +
        "      \"type\": \"scene_heading\",\n" +
        "      \"text\": \"THE END\"\n" +
        "    }\n" +
        "  }\n" +
        "]\n"



/**
 * Returns the same string instance on every call, with no parsing or copying, so callers that want
 * Scene objects must pass it to deserializeScenes. Whether that decoding succeeds depends on Scene
 * declaring a field that matches "meta". Under the default Json configuration, any key that Scene
 * does not declare makes decoding throw, and deserializeScenes then returns null.
 */
fun getJson(): String {
    return json
}

/**
 * A null list is encoded the same way as an empty one, so the result is always a JSON array, and
 * in both of those cases it is "[]". Output follows the default Json settings: it is compact with
 * no pretty printing, and properties still equal to their declared defaults are left out.
 */
fun serializeScenes(scenes: List<Scene>?): String {
    // The element serializer is fixed to Scene.serializer(), so each element is written with
    // Scene's own generated layout rather than one chosen from its runtime class.
    val scenesListSerializer = ListSerializer(Scene.serializer())
    return Json.encodeToString(scenesListSerializer, scenes ?: emptyList())
}

/**
 * Returns null for malformed JSON, an empty or blank string, a top-level value that is not an
 * array, or elements that do not fit Scene (missing required properties, wrong value types, or
 * unknown keys under the default configuration). Because a valid "[]" yields an empty list rather
 * than null, callers can tell a failed parse from an empty one.
 */
fun deserializeScenes(jsonString: String): List<Scene>? {
    // The try is used as an expression, so whichever branch completes supplies the return value
    // directly.
    return try {
        // The explicit deserializer determines the result type. Decoding consumes the whole string
        // and fails if any non-whitespace content follows the closing bracket. For example, "[]"
        // gives an empty list, while "[] x" throws and ends up as null.
        Json.decodeFromString<List<Scene>>(ListSerializer(Scene.serializer()), jsonString)
    } catch (e: Exception) {
        // Catching Exception covers both SerializationException and IllegalArgumentException from
        // the decoder, so every decoding failure collapses into null. The exception itself is
        // discarded, so the caller cannot see why parsing failed. Throwables that are not
        // Exceptions, such as OutOfMemoryError, still propagate.
        null
    }
}
