/*
 * Converts CelebCategory to and from JSON objects with Moshi. fromJson matches each key against
 * options by position and hands its value to a nested adapter. It records in mask0 whether "type"
 * appeared: if it did, it calls the primary constructor; if not, it calls a cached reflective
 * constructor that applies type's default. toJson writes every field name in a fixed order through
 * the same nested adapters.
 */
package com.solnolix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CelebCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CelebCategory>() {
  /**
   * The order here must match the indices 0 to 10 in fromJson's when branches; reordering names
   * would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "category_name",
      "celebs", "banner", "videos", "budget", "categories", "title", "subtitle", "desc")

  /**
   * One nullable string adapter serves id, category_name, title, subtitle and desc.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "type")

  private val nullableListOfCelebProfileAdapter: JsonAdapter<List<CelebProfile>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CelebProfile::class.java),
      emptySet(), "userData")

  private val nullableListOfBannerResponseAdapter: JsonAdapter<List<BannerResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerResponse::class.java),
      emptySet(), "bannerList")

  /**
   * Serves both "videos" and "budget", since both decode to List<Videos>.
   */
  private val nullableListOfVideosAdapter: JsonAdapter<List<Videos>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Videos::class.java), emptySet(),
      "videosList")

  private val nullableListOfCategoriesAdapter: JsonAdapter<List<Categories>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Categories::class.java),
      emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<CelebCategory>? = null

  override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("CelebCategory").append(')').toString()

  override fun fromJson(reader: JsonReader): CelebCategory? {
    var id: String? = null
    var type: Int? = null
    var categoryName: String? = null
    var userData: List<CelebProfile>? = null
    var bannerList: List<BannerResponse>? = null
    var videosList: List<Videos>? = null
    var budgetList: List<Videos>? = null
    var categories: List<Categories>? = null
    var title: String? = null
    var subtitle: String? = null
    var desc: String? = null
    // All bits start set, and a set bit means "use the default"; bit 1 (value 2) stands for type,
    // the only property with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 for a key not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops an unknown key together with its whole value, nested objects included.
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> {
          type = nullableIntAdapter.fromJson(reader)
          // Clear the default bit for "type".
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> categoryName = nullableStringAdapter.fromJson(reader)
        3 -> userData = nullableListOfCelebProfileAdapter.fromJson(reader)
        4 -> bannerList = nullableListOfBannerResponseAdapter.fromJson(reader)
        5 -> videosList = nullableListOfVideosAdapter.fromJson(reader)
        6 -> budgetList = nullableListOfVideosAdapter.fromJson(reader)
        7 -> categories = nullableListOfCategoriesAdapter.fromJson(reader)
        8 -> title = nullableStringAdapter.fromJson(reader)
        9 -> subtitle = nullableStringAdapter.fromJson(reader)
        10 -> desc = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // This holds whenever "type" was present, even with a JSON null value, so an explicit null
    // stays null instead of becoming 0.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      CelebCategory(
        id = id,
        type = type,
        categoryName = categoryName,
        userData = userData,
        bannerList = bannerList,
        videosList = videosList,
        budgetList = budgetList,
        categories = categories,
        title = title,
        subtitle = subtitle,
        desc = desc
      )
    } else {
      // The parameter list is Kotlin's default-arguments constructor: the eleven properties, then
      // an int mask of parameters to default, then a marker argument.
      val localConstructor: Constructor<CelebCategory> = this.constructorRef ?:
          CelebCategory::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, List::class.java, List::class.java,
              List::class.java, List::class.java, List::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Because bit 1 is still set, the constructor ignores the passed type (null) and uses 0; the
      // other set bits have no default to apply.
      localConstructor.newInstance(
          /* id = */ id,
          /* type = */ type,
          /* categoryName = */ categoryName,
          /* userData = */ userData,
          /* bannerList = */ bannerList,
          /* videosList = */ videosList,
          /* budgetList = */ budgetList,
          /* categories = */ categories,
          /* title = */ title,
          /* subtitle = */ subtitle,
          /* desc = */ desc,
          /* mask0 = */ mask0,
          /* constructor_marker = */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CelebCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the JSON names, so reading this output back sees type as present.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, value_.type)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.categoryName)
    writer.name("celebs")
    nullableListOfCelebProfileAdapter.toJson(writer, value_.userData)
    writer.name("banner")
    nullableListOfBannerResponseAdapter.toJson(writer, value_.bannerList)
    writer.name("videos")
    nullableListOfVideosAdapter.toJson(writer, value_.videosList)
    writer.name("budget")
    nullableListOfVideosAdapter.toJson(writer, value_.budgetList)
    writer.name("categories")
    nullableListOfCategoriesAdapter.toJson(writer, value_.categories)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("desc")
    nullableStringAdapter.toJson(writer, value_.desc)
    writer.endObject()
  }
}
