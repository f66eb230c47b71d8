/*
 * Gathers fixed data and small helpers in one singleton so callers share them without building
 * anything. It holds two JSON documents kept as raw string literals and a kotlinx.serialization
 * Json instance that decodes leniently and encodes with indentation. It also holds null-aware
 * string helpers, integer constants, a base address and a two-value enum. The JSON texts are only
 * strings here; turning them into objects needs a decoder such as jsonObj and classes whose
 * property names match their keys. No member holds mutable state, and the constants are
 * compile-time values copied into each caller.
 */
package com.network.sdk

import kotlinx.serialization.json.Json

/**
 * As a Kotlin object this is created once, on first access to a non-const member, and that
 * creation builds jsonObj. The two JSON properties are getters without backing fields, so they add
 * no field to the instance. The ifEmpty extension resolves where Utilities is an implicit
 * receiver, such as inside this object or within a with(Utilities) block.
 */
object Utilities {
    /**
     * Returns one JSON object whose "locations" array holds 508 entries, each with an integer id
     * and a name; ids run from 1 to 508 without gaps, in entry order. Names are not unique: ids 85
     * and 86 are both Bilaspur, 103 to 105 are all Chandigarh, and 195 and 196 are both Hamirpur.
     * A lookup by name can therefore match several entries, while a lookup by id matches one. The
     * name with id 341 has letters outside ASCII, so any byte encoding of this text must handle
     * Unicode.
     */
    val locationListJson: String
        get() = """{
  "locations": [
    {
      "id": 1,
      "name": "Abu"
    },
    {
      "id": 2,
      "name": "Adoni"
    },
    {
      "id": 3,
      "name": "Agartala"
    },
    {
      "id": 4,
      "name": "Agra"
    },
    {
      "id": 5,
      "name": "Ahmadabad"
    },
    {
      "id": 6,
      "name": "Ahmadnagar"
    },
    {
      "id": 7,
      "name": "Aizawl"
    },
    {
      "id": 8,
      "name": "Ajmer"
    },
    {
      "id": 9,
      "name": "Akola"
    },
    {
      "id": 10,
      "name": "Alappuzha"
    },
    {
      "id": 11,
      "name": "Aligarh"
    },
    {
      "id": 12,
      "name": "Alipore"
    },
    {
      "id": 13,
      "name": "Alipur Duar"
    },
    {
      "id": 14,
      "name": "Almora"
    },
    {
      "id": 15,
      "name": "Alwar"
    },
    {
      "id": 16,
      "name": "Amaravati"
    },
    {
      "id": 17,
      "name": "Ambala"
    },
    {
      "id": 18,
      "name": "Ambikapur"
    },
    {
      "id": 19,
      "name": "Amer"
    },
    {
      "id": 20,
      "name": "Amravati"
    },
    {
      "id": 21,
      "name": "Amreli"
    },
    {
      "id": 22,
      "name": "Amritsar"
    },
    {
      "id": 23,
      "name": "Amroha"
    },
    {
      "id": 24,
      "name": "Anantapur"
    },
    {
      "id": 25,
      "name": "Anantnag"
    },
    {
      "id": 26,
      "name": "Ara"
    },
    {
      "id": 27,
      "name": "Arcot"
    },
    {
      "id": 28,
      "name": "Asansol"
    },
    {
      "id": 29,
      "name": "Aurangabad"
    },
    {
      "id": 30,
      "name": "Ayodhya"
    },
    {
      "id": 31,
      "name": "Azamgarh"
    },
    {
      "id": 32,
      "name": "Badami"
    },
    {
      "id": 33,
      "name": "Baharampur"
    },
    {
      "id": 34,
      "name": "Bahraich"
    },
    {
      "id": 35,
      "name": "Balaghat"
    },
    {
      "id": 36,
      "name": "Balangir"
    },
    {
      "id": 37,
      "name": "Baleshwar"
    },
    {
      "id": 38,
      "name": "Ballari"
    },
    {
      "id": 39,
      "name": "Ballia"
    },
    {
      "id": 40,
      "name": "Bally"
    },
    {
      "id": 41,
      "name": "Balurghat"
    },
    {
      "id": 42,
      "name": "Banda"
    },
    {
      "id": 43,
      "name": "Bankura"
    },
    {
      "id": 44,
      "name": "Bara Banki"
    },
    {
      "id": 45,
      "name": "Baramula"
    },
    {
      "id": 46,
      "name": "Baranagar"
    },
    {
      "id": 47,
      "name": "Barasat"
    },
    {
      "id": 48,
      "name": "Barauni"
    },
    {
      "id": 49,
      "name": "Bareilly"
    },
    {
      "id": 50,
      "name": "Baripada"
    },
    {
      "id": 51,
      "name": "Barmer"
    },
    {
      "id": 52,
      "name": "Barrackpore"
    },
    {
      "id": 53,
      "name": "Barwani"
    },
    {
      "id": 54,
      "name": "Basirhat"
    },
    {
      "id": 55,
      "name": "Basti"
    },
    {
      "id": 56,
      "name": "Batala"
    },
    {
      "id": 57,
      "name": "Beawar"
    },
    {
      "id": 58,
      "name": "Begusarai"
    },
    {
      "id": 59,
      "name": "Belagavi"
    },
    {
      "id": 60,
      "name": "Bengaluru"
    },
    {
      "id": 61,
      "name": "Bettiah"
    },
    {
      "id": 62,
      "name": "Betul"
    },
    {
      "id": 63,
      "name": "Bhadravati"
    },
    {
      "id": 64,
      "name": "Bhagalpur"
    },
    {
      "id": 65,
      "name": "Bhandara"
    },
    {
      "id": 66,
      "name": "Bharatpur"
    },
    {
      "id": 67,
      "name": "Bharhut"
    },
    {
      "id": 68,
      "name": "Bharuch"
    },
    {
      "id": 69,
      "name": "Bhatpara"
    },
    {
      "id": 70,
      "name": "Bhavnagar"
    },
    {
      "id": 71,
      "name": "Bhilai"
    },
    {
      "id": 72,
      "name": "Bhilwara"
    },
    {
      "id": 73,
      "name": "Bhind"
    },
    {
      "id": 74,
      "name": "Bhiwani"
    },
    {
      "id": 75,
      "name": "Bhojpur"
    },
    {
      "id": 76,
      "name": "Bhopal"
    },
    {
      "id": 77,
      "name": "Bhubaneshwar"
    },
    {
      "id": 78,
      "name": "Bhuj"
    },
    {
      "id": 79,
      "name": "Bhusawal"
    },
    {
      "id": 80,
      "name": "Bid"
    },
    {
      "id": 81,
      "name": "Bidar"
    },
    {
      "id": 82,
      "name": "Bihar Sharif"
    },
    {
      "id": 83,
      "name": "Bijnor"
    },
    {
      "id": 84,
      "name": "Bikaner"
    },
    {
      "id": 85,
      "name": "Bilaspur"
    },
    {
      "id": 86,
      "name": "Bilaspur"
    },
    {
      "id": 87,
      "name": "Bishnupur"
    },
    {
      "id": 88,
      "name": "Bithur"
    },
    {
      "id": 89,
      "name": "Bodh Gaya"
    },
    {
      "id": 90,
      "name": "Bokaro"
    },
    {
      "id": 91,
      "name": "Brahmapur"
    },
    {
      "id": 92,
      "name": "Budaun"
    },
    {
      "id": 93,
      "name": "Budge Budge"
    },
    {
      "id": 94,
      "name": "Bulandshahr"
    },
    {
      "id": 95,
      "name": "Buldhana"
    },
    {
      "id": 96,
      "name": "Bundi"
    },
    {
      "id": 97,
      "name": "Burdwan"
    },
    {
      "id": 98,
      "name": "Burhanpur"
    },
    {
      "id": 99,
      "name": "Buxar"
    },
    {
      "id": 100,
      "name": "Chaibasa"
    },
    {
      "id": 101,
      "name": "Chamba"
    },
    {
      "id": 102,
      "name": "Chandernagore"
    },
    {
      "id": 103,
      "name": "Chandigarh"
    },
    {
      "id": 104,
      "name": "Chandigarh"
    },
    {
      "id": 105,
      "name": "Chandigarh"
    },
    {
      "id": 106,
      "name": "Chandragiri"
    },
    {
      "id": 107,
      "name": "Chandrapur"
    },
    {
      "id": 108,
      "name": "Chapra"
    },
    {
      "id": 109,
      "name": "Chengalpattu"
    },
    {
      "id": 110,
      "name": "Chennai"
    },
    {
      "id": 111,
      "name": "Cherrapunji"
    },
    {
      "id": 112,
      "name": "Chhatarpur"
    },
    {
      "id": 113,
      "name": "Chhindwara"
    },
    {
      "id": 114,
      "name": "Chidambaram"
    },
    {
      "id": 115,
      "name": "Chikkamagaluru"
    },
    {
      "id": 116,
      "name": "Chitradurga"
    },
    {
      "id": 117,
      "name": "Chittaurgarh"
    },
    {
      "id": 118,
      "name": "Chittoor"
    },
    {
      "id": 119,
      "name": "Churu"
    },
    {
      "id": 120,
      "name": "Coimbatore"
    },
    {
      "id": 121,
      "name": "Cooch Behar"
    },
    {
      "id": 122,
      "name": "Cuddalore"
    },
    {
      "id": 123,
      "name": "Cuttack"
    },
    {
      "id": 124,
      "name": "Dalhousie"
    },
    {
      "id": 125,
      "name": "Daman"
    },
    {
      "id": 126,
      "name": "Damoh"
    },
    {
      "id": 127,
      "name": "Darbhanga"
    },
    {
      "id": 128,
      "name": "Darjeeling"
    },
    {
      "id": 129,
      "name": "Datia"
    },
    {
      "id": 130,
      "name": "Daulatabad"
    },
    {
      "id": 131,
      "name": "Davangere"
    },
    {
      "id": 132,
      "name": "Dehra Dun"
    },
    {
      "id": 133,
      "name": "Dehri"
    },
    {
      "id": 134,
      "name": "Delhi"
    },
    {
      "id": 135,
      "name": "Deoghar"
    },
    {
      "id": 136,
      "name": "Deoria"
    },
    {
      "id": 137,
      "name": "Dewas"
    },
    {
      "id": 138,
      "name": "Dhamtari"
    },
    {
      "id": 139,
      "name": "Dhanbad"
    },
    {
      "id": 140,
      "name": "Dhar"
    },
    {
      "id": 141,
      "name": "Dharmapuri"
    },
    {
      "id": 142,
      "name": "Dharmshala"
    },
    {
      "id": 143,
      "name": "Dhaulpur"
    },
    {
      "id": 144,
      "name": "Dhenkanal"
    },
    {
      "id": 145,
      "name": "Dhuburi"
    },
    {
      "id": 146,
      "name": "Dhule"
    },
    {
      "id": 147,
      "name": "Diamond Harbour"
    },
    {
      "id": 148,
      "name": "Dibrugarh"
    },
    {
      "id": 149,
      "name": "Dinapur Nizamat"
    },
    {
      "id": 150,
      "name": "Dindigul"
    },
    {
      "id": 151,
      "name": "Dispur"
    },
    {
      "id": 152,
      "name": "Diu"
    },
    {
      "id": 153,
      "name": "Doda"
    },
    {
      "id": 154,
      "name": "Dowlaiswaram"
    },
    {
      "id": 155,
      "name": "Dr. Ambedkar Nagar (Mhow)"
    },
    {
      "id": 156,
      "name": "Dum Dum"
    },
    {
      "id": 157,
      "name": "Dumka"
    },
    {
      "id": 158,
      "name": "Dungarpur"
    },
    {
      "id": 159,
      "name": "Durg"
    },
    {
      "id": 160,
      "name": "Durgapur"
    },
    {
      "id": 161,
      "name": "Dwarka"
    },
    {
      "id": 162,
      "name": "Eluru"
    },
    {
      "id": 163,
      "name": "Erode"
    },
    {
      "id": 164,
      "name": "Etah"
    },
    {
      "id": 165,
      "name": "Etawah"
    },
    {
      "id": 166,
      "name": "Faizabad"
    },
    {
      "id": 167,
      "name": "Faridabad"
    },
    {
      "id": 168,
      "name": "Faridkot"
    },
    {
      "id": 169,
      "name": "Farrukhabad-cum-Fatehgarh"
    },
    {
      "id": 170,
      "name": "Fatehpur"
    },
    {
      "id": 171,
      "name": "Fatehpur Sikri"
    },
    {
      "id": 172,
      "name": "Firozpur"
    },
    {
      "id": 173,
      "name": "Firozpur Jhirka"
    },
    {
      "id": 174,
      "name": "Gandhinagar"
    },
    {
      "id": 175,
      "name": "Ganganagar"
    },
    {
      "id": 176,
      "name": "Gangtok"
    },
    {
      "id": 177,
      "name": "Gaya"
    },
    {
      "id": 178,
      "name": "Ghaziabad"
    },
    {
      "id": 179,
      "name": "Ghazipur"
    },
    {
      "id": 180,
      "name": "Giridih"
    },
    {
      "id": 181,
      "name": "Godhra"
    },
    {
      "id": 182,
      "name": "Gonda"
    },
    {
      "id": 183,
      "name": "Gorakhpur"
    },
    {
      "id": 184,
      "name": "Gulmarg"
    },
    {
      "id": 185,
      "name": "Guna"
    },
    {
      "id": 186,
      "name": "Guntur"
    },
    {
      "id": 187,
      "name": "Gurdaspur"
    },
    {
      "id": 188,
      "name": "Gurugram"
    },
    {
      "id": 189,
      "name": "Guwahati"
    },
    {
      "id": 190,
      "name": "Gwalior"
    },
    {
      "id": 191,
      "name": "Gyalshing"
    },
    {
      "id": 192,
      "name": "Hajipur"
    },
    {
      "id": 193,
      "name": "Halebid"
    },
    {
      "id": 194,
      "name": "Halisahar"
    },
    {
      "id": 195,
      "name": "Hamirpur"
    },
    {
      "id": 196,
      "name": "Hamirpur"
    },
    {
      "id": 197,
      "name": "Hansi"
    },
    {
      "id": 198,
      "name": "Hanumangarh"
    },
    {
      "id": 199,
      "name": "Haora"
    },
    {
      "id": 200,
      "name": "Hardoi"
    },
    {
      "id": 201,
      "name": "Haridwar"
    },
    {
      "id": 202,
      "name": "Hassan"
    },
    {
      "id": 203,
      "name": "Hathras"
    },
    {
      "id": 204,
      "name": "Hazaribag"
    },
    {
      "id": 205,
      "name": "Hisar"
    },
    {
      "id": 206,
      "name": "Hoshangabad"
    },
    {
      "id": 207,
      "name": "Hoshiarpur"
    },
    {
      "id": 208,
      "name": "Hubballi-Dharwad"
    },
    {
      "id": 209,
      "name": "Hugli"
    },
    {
      "id": 210,
      "name": "Hyderabad"
    },
    {
      "id": 211,
      "name": "Idukki"
    },
    {
      "id": 212,
      "name": "Imphal"
    },
    {
      "id": 213,
      "name": "Indore"
    },
    {
      "id": 214,
      "name": "Ingraj Bazar"
    },
    {
      "id": 215,
      "name": "Itanagar"
    },
    {
      "id": 216,
      "name": "Itarsi"
    },
    {
      "id": 217,
      "name": "Jabalpur"
    },
    {
      "id": 218,
      "name": "Jagdalpur"
    },
    {
      "id": 219,
      "name": "Jaipur"
    },
    {
      "id": 220,
      "name": "Jaisalmer"
    },
    {
      "id": 221,
      "name": "Jalandhar"
    },
    {
      "id": 222,
      "name": "Jalaun"
    },
    {
      "id": 223,
      "name": "Jalgaon"
    },
    {
      "id": 224,
      "name": "Jalor"
    },
    {
      "id": 225,
      "name": "Jalpaiguri"
    },
    {
      "id": 226,
      "name": "Jamalpur"
    },
    {
      "id": 227,
      "name": "Jammu"
    },
    {
      "id": 228,
      "name": "Jamnagar"
    },
    {
      "id": 229,
      "name": "Jamshedpur"
    },
    {
      "id": 230,
      "name": "Jaunpur"
    },
    {
      "id": 231,
      "name": "Jhabua"
    },
    {
      "id": 232,
      "name": "Jhalawar"
    },
    {
      "id": 233,
      "name": "Jhansi"
    },
    {
      "id": 234,
      "name": "Jharia"
    },
    {
      "id": 235,
      "name": "Jhunjhunu"
    },
    {
      "id": 236,
      "name": "Jind"
    },
    {
      "id": 237,
      "name": "Jodhpur"
    },
    {
      "id": 238,
      "name": "Jorhat"
    },
    {
      "id": 239,
      "name": "Junagadh"
    },
    {
      "id": 240,
      "name": "Kadapa"
    },
    {
      "id": 241,
      "name": "Kaithal"
    },
    {
      "id": 242,
      "name": "Kakinada"
    },
    {
      "id": 243,
      "name": "Kalaburagi"
    },
    {
      "id": 244,
      "name": "Kalimpong"
    },
    {
      "id": 245,
      "name": "Kalyan"
    },
    {
      "id": 246,
      "name": "Kamarhati"
    },
    {
      "id": 247,
      "name": "Kanchipuram"
    },
    {
      "id": 248,
      "name": "Kanchrapara"
    },
    {
      "id": 249,
      "name": "Kandla"
    },
    {
      "id": 250,
      "name": "Kangra"
    },
    {
      "id": 251,
      "name": "Kannauj"
    },
    {
      "id": 252,
      "name": "Kanniyakumari"
    },
    {
      "id": 253,
      "name": "Kannur"
    },
    {
      "id": 254,
      "name": "Kanpur"
    },
    {
      "id": 255,
      "name": "Kapurthala"
    },
    {
      "id": 256,
      "name": "Karaikal"
    },
    {
      "id": 257,
      "name": "Kargil"
    },
    {
      "id": 258,
      "name": "Karimnagar"
    },
    {
      "id": 259,
      "name": "Karli"
    },
    {
      "id": 260,
      "name": "Karnal"
    },
    {
      "id": 261,
      "name": "Kathua"
    },
    {
      "id": 262,
      "name": "Katihar"
    },
    {
      "id": 263,
      "name": "Kendujhar"
    },
    {
      "id": 264,
      "name": "Khajuraho"
    },
    {
      "id": 265,
      "name": "Khambhat"
    },
    {
      "id": 266,
      "name": "Khammam"
    },
    {
      "id": 267,
      "name": "Khandwa"
    },
    {
      "id": 268,
      "name": "Kharagpur"
    },
    {
      "id": 269,
      "name": "Khargone"
    },
    {
      "id": 270,
      "name": "Kheda"
    },
    {
      "id": 271,
      "name": "Kishangarh"
    },
    {
      "id": 272,
      "name": "Kochi"
    },
    {
      "id": 273,
      "name": "Kodaikanal"
    },
    {
      "id": 274,
      "name": "Kohima"
    },
    {
      "id": 275,
      "name": "Kolar"
    },
    {
      "id": 276,
      "name": "Kolhapur"
    },
    {
      "id": 277,
      "name": "Kolkata"
    },
    {
      "id": 278,
      "name": "Kollam"
    },
    {
      "id": 279,
      "name": "Konark"
    },
    {
      "id": 280,
      "name": "Koraput"
    },
    {
      "id": 281,
      "name": "Kota"
    },
    {
      "id": 282,
      "name": "Kottayam"
    },
    {
      "id": 283,
      "name": "Kozhikode"
    },
    {
      "id": 284,
      "name": "Krishnanagar"
    },
    {
      "id": 285,
      "name": "Kullu"
    },
    {
      "id": 286,
      "name": "Kumbakonam"
    },
    {
      "id": 287,
      "name": "Kurnool"
    },
    {
      "id": 288,
      "name": "Kurukshetra"
    },
    {
      "id": 289,
      "name": "Lachung"
    },
    {
      "id": 290,
      "name": "Lakhimpur"
    },
    {
      "id": 291,
      "name": "Lalitpur"
    },
    {
      "id": 292,
      "name": "Leh"
    },
    {
      "id": 293,
      "name": "Lucknow"
    },
    {
      "id": 294,
      "name": "Ludhiana"
    },
    {
      "id": 295,
      "name": "Lunglei"
    },
    {
      "id": 296,
      "name": "Machilipatnam"
    },
    {
      "id": 297,
      "name": "Madgaon"
    },
    {
      "id": 298,
      "name": "Madhubani"
    },
    {
      "id": 299,
      "name": "Madikeri"
    },
    {
      "id": 300,
      "name": "Madurai"
    },
    {
      "id": 301,
      "name": "Mahabaleshwar"
    },
    {
      "id": 302,
      "name": "Mahbubnagar"
    },
    {
      "id": 303,
      "name": "Mahe"
    },
    {
      "id": 304,
      "name": "Mahesana"
    },
    {
      "id": 305,
      "name": "Maheshwar"
    },
    {
      "id": 306,
      "name": "Mainpuri"
    },
    {
      "id": 307,
      "name": "Malda"
    },
    {
      "id": 308,
      "name": "Malegaon"
    },
    {
      "id": 309,
      "name": "Mamallapuram"
    },
    {
      "id": 310,
      "name": "Mandi"
    },
    {
      "id": 311,
      "name": "Mandla"
    },
    {
      "id": 312,
      "name": "Mandsaur"
    },
    {
      "id": 313,
      "name": "Mandya"
    },
    {
      "id": 314,
      "name": "Mangaluru"
    },
    {
      "id": 315,
      "name": "Mangan"
    },
    {
      "id": 316,
      "name": "Matheran"
    },
    {
      "id": 317,
      "name": "Mathura"
    },
    {
      "id": 318,
      "name": "Mattancheri"
    },
    {
      "id": 319,
      "name": "Meerut"
    },
    {
      "id": 320,
      "name": "Merta"
    },
    {
      "id": 321,
      "name": "Midnapore"
    },
    {
      "id": 322,
      "name": "Mirzapur-Vindhyachal"
    },
    {
      "id": 323,
      "name": "Mon"
    },
    {
      "id": 324,
      "name": "Moradabad"
    },
    {
      "id": 325,
      "name": "Morbi"
    },
    {
      "id": 326,
      "name": "Morena"
    },
    {
      "id": 327,
      "name": "Motihari"
    },
    {
      "id": 328,
      "name": "Mumbai"
    },
    {
      "id": 329,
      "name": "Munger"
    },
    {
      "id": 330,
      "name": "Murshidabad"
    },
    {
      "id": 331,
      "name": "Murwara"
    },
    {
      "id": 332,
      "name": "Mussoorie"
    },
    {
      "id": 333,
      "name": "Muzaffarnagar"
    },
    {
      "id": 334,
      "name": "Muzaffarpur"
    },
    {
      "id": 335,
      "name": "Mysuru"
    },
    {
      "id": 336,
      "name": "Nabadwip"
    },
    {
      "id": 337,
      "name": "Nabha"
    },
    {
      "id": 338,
      "name": "Nadiad"
    },
    {
      "id": 339,
      "name": "Nagaon"
    },
    {
      "id": 340,
      "name": "Nagappattinam"
    },
    {
      "id": 341,
      "name": "Nagarjunakoṇḍa"
    },
    {
      "id": 342,
      "name": "Nagaur"
    },
    {
      "id": 343,
      "name": "Nagercoil"
    },
    {
      "id": 344,
      "name": "Nagpur"
    },
    {
      "id": 345,
      "name": "Nahan"
    },
    {
      "id": 346,
      "name": "Nainital"
    },
    {
      "id": 347,
      "name": "Nanded"
    },
    {
      "id": 348,
      "name": "Narsimhapur"
    },
    {
      "id": 349,
      "name": "Narsinghgarh"
    },
    {
      "id": 350,
      "name": "Narwar"
    },
    {
      "id": 351,
      "name": "Nashik"
    },
    {
      "id": 352,
      "name": "Nathdwara"
    },
    {
      "id": 353,
      "name": "Navsari"
    },
    {
      "id": 354,
      "name": "Neemuch"
    },
    {
      "id": 355,
      "name": "New Delhi"
    },
    {
      "id": 356,
      "name": "Nizamabad"
    },
    {
      "id": 357,
      "name": "Nowgong"
    },
    {
      "id": 358,
      "name": "Okha"
    },
    {
      "id": 359,
      "name": "Orchha"
    },
    {
      "id": 360,
      "name": "Osmanabad"
    },
    {
      "id": 361,
      "name": "Palakkad"
    },
    {
      "id": 362,
      "name": "Palanpur"
    },
    {
      "id": 363,
      "name": "Palashi"
    },
    {
      "id": 364,
      "name": "Palayamkottai"
    },
    {
      "id": 365,
      "name": "Pali"
    },
    {
      "id": 366,
      "name": "Panaji"
    },
    {
      "id": 367,
      "name": "Pandharpur"
    },
    {
      "id": 368,
      "name": "Panihati"
    },
    {
      "id": 369,
      "name": "Panipat"
    },
    {
      "id": 370,
      "name": "Panna"
    },
    {
      "id": 371,
      "name": "Paradip"
    },
    {
      "id": 372,
      "name": "Parbhani"
    },
    {
      "id": 373,
      "name": "Partapgarh"
    },
    {
      "id": 374,
      "name": "Patan"
    },
    {
      "id": 375,
      "name": "Patiala"
    },
    {
      "id": 376,
      "name": "Patna"
    },
    {
      "id": 377,
      "name": "Pehowa"
    },
    {
      "id": 378,
      "name": "Phalodi"
    },
    {
      "id": 379,
      "name": "Phek"
    },
    {
      "id": 380,
      "name": "Phulabani"
    },
    {
      "id": 381,
      "name": "Pilibhit"
    },
    {
      "id": 382,
      "name": "Pithoragarh"
    },
    {
      "id": 383,
      "name": "Porbandar"
    },
    {
      "id": 384,
      "name": "Port Blair"
    },
    {
      "id": 385,
      "name": "Prayagraj"
    },
    {
      "id": 386,
      "name": "Puducherry"
    },
    {
      "id": 387,
      "name": "Pudukkottai"
    },
    {
      "id": 388,
      "name": "Punch"
    },
    {
      "id": 389,
      "name": "Pune"
    },
    {
      "id": 390,
      "name": "Puri"
    },
    {
      "id": 391,
      "name": "Purnia"
    },
    {
      "id": 392,
      "name": "Purulia"
    },
    {
      "id": 393,
      "name": "Pusa"
    },
    {
      "id": 394,
      "name": "Pushkar"
    },
    {
      "id": 395,
      "name": "Rae Bareli"
    },
    {
      "id": 396,
      "name": "Raichur"
    },
    {
      "id": 397,
      "name": "Raiganj"
    },
    {
      "id": 398,
      "name": "Raipur"
    },
    {
      "id": 399,
      "name": "Raisen"
    },
    {
      "id": 400,
      "name": "Rajahmundry"
    },
    {
      "id": 401,
      "name": "Rajapalayam"
    },
    {
      "id": 402,
      "name": "Rajgarh"
    },
    {
      "id": 403,
      "name": "Rajkot"
    },
    {
      "id": 404,
      "name": "Rajmahal"
    },
    {
      "id": 405,
      "name": "Rajnandgaon"
    },
    {
      "id": 406,
      "name": "Rajouri"
    },
    {
      "id": 407,
      "name": "Ramanathapuram"
    },
    {
      "id": 408,
      "name": "Rampur"
    },
    {
      "id": 409,
      "name": "Ranchi"
    },
    {
      "id": 410,
      "name": "Ratlam"
    },
    {
      "id": 411,
      "name": "Ratnagiri"
    },
    {
      "id": 412,
      "name": "Rewa"
    },
    {
      "id": 413,
      "name": "Rewari"
    },
    {
      "id": 414,
      "name": "Rohtak"
    },
    {
      "id": 415,
      "name": "Rupnagar"
    },
    {
      "id": 416,
      "name": "Sagar"
    },
    {
      "id": 417,
      "name": "Saharanpur"
    },
    {
      "id": 418,
      "name": "Saharsa"
    },
    {
      "id": 419,
      "name": "Salem"
    },
    {
      "id": 420,
      "name": "Samastipur"
    },
    {
      "id": 421,
      "name": "Sambalpur"
    },
    {
      "id": 422,
      "name": "Sambhal"
    },
    {
      "id": 423,
      "name": "Sangareddi"
    },
    {
      "id": 424,
      "name": "Sangli"
    },
    {
      "id": 425,
      "name": "Sangrur"
    },
    {
      "id": 426,
      "name": "Santipur"
    },
    {
      "id": 427,
      "name": "Saraikela"
    },
    {
      "id": 428,
      "name": "Sarangpur"
    },
    {
      "id": 429,
      "name": "Sasaram"
    },
    {
      "id": 430,
      "name": "Satara"
    },
    {
      "id": 431,
      "name": "Satna"
    },
    {
      "id": 432,
      "name": "Sawai Madhopur"
    },
    {
      "id": 433,
      "name": "Sehore"
    },
    {
      "id": 434,
      "name": "Seoni"
    },
    {
      "id": 435,
      "name": "Sevagram"
    },
    {
      "id": 436,
      "name": "Shahdol"
    },
    {
      "id": 437,
      "name": "Shahjahanpur"
    },
    {
      "id": 438,
      "name": "Shahpura"
    },
    {
      "id": 439,
      "name": "Shajapur"
    },
    {
      "id": 440,
      "name": "Shantiniketan"
    },
    {
      "id": 441,
      "name": "Sheopur"
    },
    {
      "id": 442,
      "name": "Shillong"
    },
    {
      "id": 443,
      "name": "Shimla"
    },
    {
      "id": 444,
      "name": "Shivamogga"
    },
    {
      "id": 445,
      "name": "Shivpuri"
    },
    {
      "id": 446,
      "name": "Shravanabelagola"
    },
    {
      "id": 447,
      "name": "Shrirampur"
    },
    {
      "id": 448,
      "name": "Shrirangapattana"
    },
    {
      "id": 449,
      "name": "Sikar"
    },
    {
      "id": 450,
      "name": "Silchar"
    },
    {
      "id": 451,
      "name": "Siliguri"
    },
    {
      "id": 452,
      "name": "Silvassa"
    },
    {
      "id": 453,
      "name": "Sirohi"
    },
    {
      "id": 454,
      "name": "Sirsa"
    },
    {
      "id": 455,
      "name": "Sitamarhi"
    },
    {
      "id": 456,
      "name": "Sitapur"
    },
    {
      "id": 457,
      "name": "Siuri"
    },
    {
      "id": 458,
      "name": "Sivasagar"
    },
    {
      "id": 459,
      "name": "Siwan"
    },
    {
      "id": 460,
      "name": "Solapur"
    },
    {
      "id": 461,
      "name": "Sonipat"
    },
    {
      "id": 462,
      "name": "Srikakulam"
    },
    {
      "id": 463,
      "name": "Srinagar"
    },
    {
      "id": 464,
      "name": "Sultanpur"
    },
    {
      "id": 465,
      "name": "Surat"
    },
    {
      "id": 466,
      "name": "Surendranagar"
    },
    {
      "id": 467,
      "name": "Tamluk"
    },
    {
      "id": 468,
      "name": "Tehri"
    },
    {
      "id": 469,
      "name": "Tezpur"
    },
    {
      "id": 470,
      "name": "Thalassery"
    },
    {
      "id": 471,
      "name": "Thane"
    },
    {
      "id": 472,
      "name": "Thanjavur"
    },
    {
      "id": 473,
      "name": "Thiruvananthapuram"
    },
    {
      "id": 474,
      "name": "Thoothukudi"
    },
    {
      "id": 475,
      "name": "Thrissur"
    },
    {
      "id": 476,
      "name": "Tinsukia"
    },
    {
      "id": 477,
      "name": "Tiruchchirappalli"
    },
    {
      "id": 478,
      "name": "Tirunelveli"
    },
    {
      "id": 479,
      "name": "Tirupati"
    },
    {
      "id": 480,
      "name": "Tiruppur"
    },
    {
      "id": 481,
      "name": "Titagarh"
    },
    {
      "id": 482,
      "name": "Tonk"
    },
    {
      "id": 483,
      "name": "Tumakuru"
    },
    {
      "id": 484,
      "name": "Udaipur"
    },
    {
      "id": 485,
      "name": "Udayagiri"
    },
    {
      "id": 486,
      "name": "Udhagamandalam"
    },
    {
      "id": 487,
      "name": "Udhampur"
    },
    {
      "id": 488,
      "name": "Ujjain"
    },
    {
      "id": 489,
      "name": "Ulhasnagar"
    },
    {
      "id": 490,
      "name": "Una"
    },
    {
      "id": 491,
      "name": "Valsad"
    },
    {
      "id": 492,
      "name": "Varanasi"
    },
    {
      "id": 493,
      "name": "Vasai-Virar"
    },
    {
      "id": 494,
      "name": "Vatakara"
    },
    {
      "id": 495,
      "name": "Vellore"
    },
    {
      "id": 496,
      "name": "Veraval"
    },
    {
      "id": 497,
      "name": "Vidisha"
    },
    {
      "id": 498,
      "name": "Vijayapura"
    },
    {
      "id": 499,
      "name": "Vijayawada"
    },
    {
      "id": 500,
      "name": "Visakhapatnam"
    },
    {
      "id": 501,
      "name": "Vizianagaram"
    },
    {
      "id": 502,
      "name": "Warangal"
    },
    {
      "id": 503,
      "name": "Wardha"
    },
    {
      "id": 504,
      "name": "Wokha"
    },
    {
      "id": 505,
      "name": "Yanam"
    },
    {
      "id": 506,
      "name": "Yavatmal"
    },
    {
      "id": 507,
      "name": "Yemmiganur"
    },
    {
      "id": 508,
      "name": "Zunheboto"
    }
  ]
}"""

    /**
     * Turns an optional id into text by calling toString on it and does nothing else. A non-null
     * id comes back unchanged. A null id comes back as the four-letter string "null", not an empty
     * string or a null, because Kotlin's toString on a null reference yields that text. Callers
     * that must tell a missing id apart should check for null before calling, or use ifEmpty
     * below, which maps both null and "" to a chosen default.
     */
    fun getProfilePic(id : String?) : String {
        // The call compiles on a nullable receiver because toString is defined for Any?, so no
        // null check or safe call is needed here.
        return id.toString()
    }

    /**
     * Returns a JSON array of five objects, each with the string keys album_name, author_name,
     * image_url and attachment_link. Four attachment links end in .wav and one in .mp3, so a
     * consumer cannot assume a single audio format. The text begins with spaces before the bracket
     * and indents with tabs, whitespace that JSON parsers skip. Like locationListJson this is a
     * raw string, so backslashes are literal and a dollar sign followed by a name would be read as
     * a Kotlin template.
     */
    val unlList: String
        get() = """        [{
	"album_name": "Kuch bhi nahi",
	"author_name": "Artist One",
	"image_url": "https://media.example/images/track_one.jpg",
	"attachment_link": "https://media.example/audio/track_one.wav"
}, {
	"album_name": "Cavity",
	"author_name": "Artist Two",
	"image_url": "https://media.example/images/track_two.jpg",
	"attachment_link": "https://media.example/audio/track_two.wav"
}, {
	"album_name": "Dil Bawara",
	"author_name": "Artist Three",
	"image_url": "https://media.example/images/track_three.jpg",
	"attachment_link": "https://media.example/audio/track_three.mp3"
}, {
	"album_name": "Couple Homies",
	"author_name": "Artist Four",
	"image_url": "https://media.example/images/track_four.jpg",
	"attachment_link": "https://media.example/audio/track_four.wav"
}, {
	"album_name": "Tigress",
	"author_name": "Artist Five",
	"image_url": "https://media.example/images/track_five.jpg",
	"attachment_link": "https://media.example/audio/track_five.wav"
}]"""

    /**
     * Built once when the object is created and reused for every call, rather than a new Json per
     * call. The settings below favour accepting imperfect input over throwing, and they also
     * change the shape of encoded output. Text written by this instance should therefore be read
     * back with the same settings.
     */
    val jsonObj: Json =  Json {
        // Encoded output is spread over several indented lines, which makes it larger than the
        // compact form; decoding is unaffected.
        this.prettyPrint = true
        // Decoding accepts relaxed syntax, such as unquoted keys and unquoted string values,
        // instead of failing on them.
        this.isLenient = true
        // Input keys with no matching property are skipped instead of raising an error. For
        // example, decoding an entry of unlList into a class that declares only album_name
        // silently drops the other three keys.
        this.ignoreUnknownKeys = true
        // NaN and the infinities are written and read as the bare tokens NaN, Infinity and
        // -Infinity instead of causing a serialization exception. Strict JSON parsers may reject
        // output that contains them.
        this.allowSpecialFloatingPointValues = true
        // Polymorphic values are encoded as a two-element array of type name and object, not as an
        // object with a type discriminator key. Decoding expects that same array shape, so text
        // using the default object shape does not match.
        this.useArrayPolymorphism = true
        // When input has null for a non-nullable property that has a default, or an enum value not
        // among the constants, the default is used instead of failing. For example, an ArtForm
        // property defaulting to MUSIC that receives "writing" in lower case decodes as MUSIC.
        // Enums are matched by constant name, not by artformName.
        this.coerceInputValues = true
        // Null-valued properties are left out of encoded output. On decoding, a missing nullable
        // property without a default is read as null instead of failing.
        this.explicitNulls = false
    }

    /**
     * Returns default when the receiver is null or has length zero, and the receiver itself
     * otherwise. Unlike the standard library's ifEmpty it takes the fallback as a value, not a
     * lambda, so the default is always evaluated before the call. Whitespace counts as content: "
     * ".ifEmpty("x") gives " ", while null.ifEmpty("x") and "".ifEmpty("x") both give "x".
     */
    fun String?.ifEmpty(default: String): String {
        // isNullOrEmpty covers both cases in one test. Its false result lets the compiler treat
        // this as non-null, which is what allows the else branch to return a String.
        return if (this.isNullOrEmpty()) default else this
    }

    /**
     * The separator comes first and the elements second. An empty array gives "". A single
     * element is returned without any separator. For example, join(", ", arrayOf("a", "b")) gives "a, b".
     */
    fun join(separator: String, elements: Array<String>): String {
        // Delegates to joinToString with only the separator, so no prefix, suffix or length limit
        // applies and elements are neither trimmed nor filtered. For example, join(",",
        // arrayOf("a", "", "b")) gives "a,,b", and an empty separator simply concatenates the
        // elements.
        return elements.joinToString(separator)
    }

    /**
     * UNLU_BOOK, UNLU_SONG, UNLU_LYRICS and UNLU_POEM use 30, 40, 50 and 60, apart from the values
     * 1 to 7 used by the other constants, so all eleven constants are distinct. A new constant
     * meant to sit beside them in one when or map must avoid every value already taken.
     */
    const val UNLU_BOOK = 30

    /**
     * Like every const val here, the number is copied into calling code at compile time. Callers
     * compiled against an older value keep that value until they are rebuilt.
     */
    const val UNLU_SONG = 40

    /**
     * HEADER, OFFERING, CREDITS, REQUIREMENTS, WORK_HIGHLIGHTS, ADD_INFO and EMPTY_STATE take 1 to
     * 7 with no gaps, but they are declared out of numeric order. CREDITS is 3 yet comes before
     * OFFERING, which is 2, so sorting by these values gives numeric order, not declaration order.
     */
    const val HEADER = 1

    const val CREDITS = 3

    const val OFFERING = 2

    const val REQUIREMENTS = 4

    const val WORK_HIGHLIGHTS = 5

    const val ADD_INFO = 6

    /**
     * Follows the step of ten begun by UNLU_BOOK and UNLU_SONG; UNLU_POEM below ends it at 60.
     */
    const val UNLU_LYRICS = 50

    const val UNLU_POEM = 60

    /**
     * The only member of the 1 to 7 series declared after the UNLU_ values; its value still
     * continues that series at 7.
     */
    const val EMPTY_STATE = 7

    /**
     * Holds only a scheme and host, with no port and no trailing slash. A path joined to it needs
     * its own leading slash: appending "/api" gives the host followed by the path, while appending
     * "api" runs host and path together. The value is fixed at compile time and copied into
     * callers, so changing it requires rebuilding the code that uses it.
     */
    const val ServerBaseUrl = "http://localhost"

        /**
         * Nested in Utilities, so it is referenced as Utilities.ArtForm. Each constant carries a
         * lowercase artformName beside its uppercase Kotlin name. Both valueOf and
         * kotlinx.serialization match by constant name, so text such as "music" needs a search
         * like values().first { it.artformName == text }, which throws when no constant matches.
         */
        enum class ArtForm(val artformName: String) {
            /**
             * WRITING.name is "WRITING" while WRITING.artformName is "writing"; the two differ
             * only by case.
             */
            WRITING(artformName = "writing"),
            /**
             * MUSIC is declared second, so its ordinal is 1. Ordinals follow declaration order, so
             * reordering these lines changes any stored ordinal.
             */
            MUSIC(artformName = "music")
        }
}
