/*
 * Converts lists of Scene to and from JSON text, with an embedded sample screenplay in that same
 * array-of-objects shape. Writing goes through Gson and reading goes through Moshi, two separate
 * libraries that both map the Kotlin property names meta, type and text directly to JSON keys.
 * Because of that, output from serializeScenes has the layout deserializeScenes expects. Neither
 * function keeps state between calls, so they can be called in any order.
 */
package com.solnolix.compose_examples

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The sample is a JSON array in which each element has a "meta" object holding "type"
 * (scene_heading, action, character or dialogue) and "text", mirroring Scene and Meta. Because
 * this is a raw string, Kotlin leaves the \n sequences as a backslash and an n, and they turn into
 * newlines only when a JSON parser reads them. Empty texts, leading newlines, trailing spaces and
 * runs of inner spaces survive parsing unchanged.
 */
val json = """
[
  {
    "meta": {
      "type": "scene_heading",
      "text": "INT. GROCERY STORE - DAY"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "A bustling grocery store filled with shoppers.\nAmong them, we see WHISKERS, an adventurous and mischievous cat, and SQUEAKY, a clever and quick-witted mouse. They navigate the aisles together, their curiosity piqued. रोहन वर्मा ने किया क्या बात कर रहे हो रोहन वर्मा rohan verma के लिए रोहन ने कहा क्या कह रहे हो मोहन। वाह क्या बात कर रहे हो मित्र । क्या खूब लगते हो बड़े सुंदर लगते हो फिर से कहो कहते रहो अच्छा लगता है जीवन का हर सपना लगता है। रोहन दटकदढदखर दिदार दे दिदार दे ही This इस nice आप क्या कह रहे हैं Rohan Verma ne koshish ki रोहन वर्मा ने भी कोशिश की और सफल रहे वो सफल मैटर भी खाता था dd hi this is fun what do you want to say to me broh ? रोहन वर्मा इस द बैस्ट ।"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "ROHAN"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "kya kehte ho sharma ji"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "waving at sharma ji "
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SHARMA JI "
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "kuch nahi rohan ji bas kat rahi zindagi"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "making a weird sad face with arms in the air"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "ROHAN"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "arre yeh tho bada sad sound kar raha hai ji hai na ?"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "coming closer to sharmaji"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SHARMA JI"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "haan kuch paison ki zaroorat thi aap kar sakte ho madad"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "making the haat se paise wala action"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "WHISKERS"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Asli dialogue"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "AWESOME"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": ""
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "\nHmm, what should we get today, Squeaky?"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": ""
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SQUEAKY"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": ""
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Well, Whiskers, we could use some cheese. Follow me!"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky make their way to the dairy section. Whiskers spies a big block of cheddar cheese."
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "WHISKERS"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Look at that cheese! It's calling my name. Can we get it, Squeaky?"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SQUEAKY"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Of course, Whiskers. But let's make sure we don't attract too much attention."
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky carefully place the cheese in their shopping cart, trying to remain inconspicuous."
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "WHISKERS"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "What's next on our list, Squeaky?"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SQUEAKY"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "We need some fresh catnip. Follow me to the herb section!"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky scamper through the aisles, finally reaching the herb section. They spot a jar of catnip leaves."
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "WHISKERS"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Oh, the smell of fresh catnip! It's irresistible. Can we get   it, Squeaky?"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "SQUEAKY"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Absolutely, Whiskers. But let's not cause a commotion. We don't want any store employees catching on!"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky covertly place the jar of catnip leaves   in their shopping cart, a mischievous glint in their eyes."
    }
  },
  {
    "meta": {
      "type": "scene_heading",
      "text": "INT. CHECKOUT COUNTER - DAY"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky reach the checkout counter with their filled cart. The cashier, unaware of their secret stash, scans the items."
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "CASHIER"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "Have a great day, folks!"
    }
  },
  {
    "meta": {
      "type": "character",
      "text": "WHISKERS"
    }
  },
  {
    "meta": {
      "type": "dialogue",
      "text": "You too! And thank you for making our shopping trip so much fun!"
    }
  },
  {
    "meta": {
      "type": "action",
      "text": "Whiskers and Squeaky exit the grocery store, their cart filled with goodies. They share a mischievous grin as they embark on their next adventure."
    }
  },
  {
    "meta": {
      "type": "scene_heading",
      "text": "THE END"
    }
  }
]
"""

fun serializeScenes(scenes: List<Scene>): String {
    // A new Gson instance is built on every call, so nothing is cached or shared between calls.
    val gson = Gson()
    return gson.toJson(scenes)
}

/**
 * Returns null only when the whole input is the JSON literal null, and an empty array gives an
 * empty list. Malformed JSON throws instead of returning null. Because the Kotlin adapter enforces
 * non-null constructor parameters, a missing or null meta, type or text makes parsing throw rather
 * than build a half-filled object.
 */
fun deserializeScenes(jsonString: String): List<Scene>? {
    // KotlinJsonAdapterFactory must be added before build(), or Moshi refuses to create reflective
    // adapters for Kotlin classes such as Scene.
    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    // Create an instance of the Scene list adapter
    val listType = Types.newParameterizedType(List::class.java, Scene::class.java)
    // Type erasure means List::class alone carries no element type, so the parameterized type is
    // what tells Moshi to build each element as a Scene.
    val sceneListAdapter = moshi.adapter<List<Scene>>(listType)

    // Deserialize JSON to a list of Scene objects
    return sceneListAdapter.fromJson(jsonString)
}
