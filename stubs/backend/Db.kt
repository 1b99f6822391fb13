// Stand-in for the app's backend (its servers can't be had here): the made-up data set that the server answers from,
// read from the JSON files of a folder (stubs/backend/data by default), and the state that calls change (posted reviews,
// comments, likes, wishes, cart items, folders, votes, new users), kept in memory for the run.
package backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class Brand(val id: Int, val name: String, val fullName: String, val alias: String, val image: String) {
    /** The brand's alim-talk banner: the message of the brand that the user received, and its ad. */
    class AlimTalk(val title: String, val subTitle: String, val messageId: Int, val adPurchaseId: Int)
    var alimTalk: AlimTalk? = null
}

class Category(val id: Int, val code: String, val name: String, val parentId: Int?, val depth: Int)

class Ingredient(
    val id: Int, val name: String, val ewg: String?, val purpose: String?, val allergy: Boolean, val twenty: Boolean,
    val skinTypes: List<String>?,
)

class Product(
    val id: Int, val encryptedId: String, val name: String, val brandId: Int, val categoryId: Int, val image: String,
    val capacity: String, val price: Int, val ingredientIds: List<Int>, val goodsId: Int?,
    /** A food's type (2; a cosmetic has none here and is sent as 1, COSMETIC), its food information and its functional materials. */
    val productType: Int? = null, val food: app.dto3.FoodInfoDto? = null, val materials: List<FoodMaterial>? = null,
)

class FoodMaterial(val name: String, val functions: List<String>, val cautions: List<String>)

class Goods(
    val id: Int, val productIds: List<Int>, val name: String, val consumerPrice: Int, val price: Int, val stock: Int,
    val image: String,
    /** Sold by this shop alone, at a limited price, or in the first-purchase deal. */
    val exclusive: Boolean, val limitedPrice: Boolean, val firstDeal: Boolean,
) {
    val discountRate get() = if (consumerPrice == 0) 0 else (consumerPrice - price) * 100 / consumerPrice
}

class Comment(val id: Int, val userId: Int, val text: String, val replyTo: Int, val createdAt: String)

class Review(
    val id: Int, val productId: Int, val userId: Int, var rating: Int, var goodText: String, var badText: String,
    val createdAt: String, var likedBy: MutableSet<Int>?, var scrappedBy: MutableSet<Int>?,
    var comments: MutableList<Comment>?, var images: MutableList<String>? = null,
) {
    val likes: MutableSet<Int> get() = likedBy ?: mutableSetOf<Int>().also { likedBy = it }
    val scraps: MutableSet<Int> get() = scrappedBy ?: mutableSetOf<Int>().also { scrappedBy = it }
    val commentList: MutableList<Comment> get() = comments ?: mutableListOf<Comment>().also { comments = it }
    /** The review's photos: paths of the data set or keys of uploaded files. */
    val imageList: MutableList<String> get() = images ?: mutableListOf<String>().also { images = it }
}

class Event(
    val id: Int, val kind: String, val title: String, val categoryId: Int, val category: String,
    val subCategory: String, val image: String, val start: String, val end: String, val status: Int,
    val productId: Int?,
    /** The page's text, the options to apply for, the users who won, and an ad event's survey. */
    val text: String?, val options: List<String>?, val winnerIds: List<Int>?, val questions: List<Question>?,
    /** A free trial's banner colours: its background and its accent. */
    val colors: List<String>?,
) {
    class Question(val type: event.QuestionType, val text: String)
}

class User(
    val id: Int, val email: String, val password: String, var nickname: String, var gender: String?,
    var birthYear: Int?, var skinType: String?, var hasBaby: Boolean?,
) {
    /** How the account was made (the app's RegisterType value); none: by email. */
    var registerType: String? = null
    /** Brands the user follows (the brand page's heart). */
    var favoriteBrandIds: List<Int>? = null
    /** Orders the user has placed; none: never bought, so the first-purchase deal is theirs. */
    var orderCount: Int? = null
}

/** A swatch photo of a makeup product's shade, by category (where it was tried) and the writer's skin tone. */
class Pigment(
    val id: Int, val productId: Int, val userId: Int, val shade: String, val category: Int, val skinTone: Int,
    val image: String, val rating: Int?, val goodText: String?, val badText: String?,
    /** The upload (review request) that brought it, and when; none for those of the data set. */
    val requestId: Int? = null, val createdAt: String? = null,
)

class ProductFolder(val id: Int, val name: String, val productIds: MutableList<Int> = mutableListOf())

class IngredientFolder(val id: Int, val userId: Int, val name: String, val folderType: String, val ingredientIds: List<Int>)

class PointEntry(val userId: Int, val amount: Int, val title: String, val date: String)

class Db(val dir: File) {
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    private inline fun <reified T> load(name: String): T =
        gson.fromJson(File(dir, name).readText(), object : TypeToken<T>() {}.type)

    val brands: List<Brand> = load("brands.json")
    val categories: List<Category> = load("categories.json")
    val ingredients: List<Ingredient> = load("ingredients.json")
    val products: List<Product> = load("products.json")
    val goods: List<Goods> = load("goods.json")
    /** Free samples, goods of their own. */
    val samples: List<Goods> = load("samples.json")
    val reviews: MutableList<Review> = load("reviews.json")
    val events: List<Event> = load("events.json")
    val users: MutableList<User> = load("users.json")
    val points: MutableList<PointEntry> = load("points.json")
    /** Banners, shortcuts, keywords, home blocks, rankings, missions and shopping tabs. */
    val home: JsonObject = load("home.json")
    val remoteConfig: Map<String, String> = load("remote_config.json")
    val ingredientFolders: List<IngredientFolder> = load("ingredient_folders.json")
    val pigments: MutableList<Pigment> = load("pigments.json")

    /** Wished goods (the wish's index is the goods id) and cart items (goods id to amount), by user. */
    val wishes = mutableMapOf<Int, MutableSet<Int>>()
    val carts = mutableMapOf<Int, MutableMap<Int, Int>>()
    val favoriteBrands = users.associate { it.id to it.favoriteBrandIds.orEmpty().toMutableSet() }.toMutableMap()
    /** Products a user viewed, the latest first. */
    val productHistory = mutableMapOf<Int, MutableList<Int>>()
    /** Optional policies that a user agreed to or refused, by code. */
    val policies = mutableMapOf<Int, MutableMap<String, Boolean>>()
    /** The screens of the day whose treasure a user has taken. */
    val treasuresTaken = mutableMapOf<Int, MutableSet<String>>()
    /** Downloaded coupons and delivery addresses by user, and sample surveys (user to answers) by goods. */
    val coupons = mutableMapOf<Int, MutableSet<String>>()
    val addresses = mutableMapOf<Int, app.deal4.DeliveryAddress>()
    val sampleSurveys = mutableMapOf<Int, MutableMap<Int, List<Boolean>>>()
    /** By event: its comments, its applications (user to option and address) and its survey answers by user. */
    val eventComments = mutableMapOf<Int, MutableList<Comment>>()
    /** Users who like an event (by event) and an event's comment (by comment). */
    val eventLikes = mutableMapOf<Int, MutableSet<Int>>()
    val eventCommentLikes = mutableMapOf<Int, MutableSet<Int>>()
    val eventApplies = mutableMapOf<Int, MutableMap<Int, Pair<Int, app.deal4.DeliveryAddress>>>()
    val surveyAnswers = mutableMapOf<Int, MutableMap<Int, List<event.AdEventSurveyResponse.AnswerResponse>>>()
    /** Ingredients a user looked at, the latest first. */
    val ingredientHistory = mutableMapOf<Int, MutableList<Int>>()
    /** Users that a user follows, and those a user blocked. */
    val followings = mutableMapOf<Int, MutableSet<Int>>()
    val blocks = mutableMapOf<Int, MutableSet<Int>>()
    /** Reviews and comments reported, with the reason, by user. */
    val reports = mutableListOf<Triple<Int, String, String>>()
    /** Keys of the files uploaded to the presigned-upload endpoint. */
    val uploads = mutableSetOf<String>()
    /** Favourite-product folders, by user (each user starts with one). */
    val productFolders = mutableMapOf<Int, MutableList<ProductFolder>>()
    /** Swatch review requests entered into the makeup giveaway. */
    val giveaways = mutableSetOf<Int>()
    private var nextId = 10_000

    fun newId() = nextId++

    fun brand(id: Int) = brands.firstOrNull { it.id == id } ?: throw ApiException(404, "No brand $id")
    fun product(id: Int) = products.firstOrNull { it.id == id } ?: throw ApiException(404, "No product $id")
    fun product(encryptedId: String) =
        products.firstOrNull { it.encryptedId == encryptedId } ?: throw ApiException(404, "No product $encryptedId")
    /** Goods on sale or a free sample (goods of their own, as the home's sample section and the goods page ask for them). */
    fun goods(id: Int) = goods.firstOrNull { it.id == id } ?: samples.firstOrNull { it.id == id } ?: throw ApiException(404, "No goods $id")
    fun goodsOf(product: Product) = product.goodsId?.let { id -> goods.firstOrNull { it.id == id } }
    fun review(id: Int) = reviews.firstOrNull { it.id == id } ?: throw ApiException(404, "No review $id")
    fun user(id: Int) = users.firstOrNull { it.id == id } ?: throw ApiException(404, "No user $id")
    fun category(id: Int) = categories.firstOrNull { it.id == id }

    /** The calling user; a call that needs one answers 401 without it, as the app's server does. */
    fun me(call: Call): User = call.userId?.let { id -> users.firstOrNull { it.id == id } }
        ?: throw ApiException(401, "로그인이 필요합니다.")

    fun pigmentsOf(product: Product) = pigments.filter { it.productId == product.id }
    fun reviewsOf(product: Product) = reviews.filter { it.productId == product.id }
    fun rating(product: Product) = reviewsOf(product).map { it.rating }.average().takeUnless { it.isNaN() } ?: 0.0
    fun pointBalance(user: User) = points.filter { it.userId == user.id }.sumOf { it.amount }

    /** An image path of the data set ("/images/x.png") as a URL of this server. */
    fun image(path: String) = if (path.startsWith("/")) base + path else path

    /** A link of the data set with this server's address for "{base}". */
    fun link(text: String) = text.replace("{base}", base)

    /** This server's address, set when it starts. */
    var base = ""

    companion object {
        fun now(): String = OffsetDateTime.now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        fun millis(date: String): Long = OffsetDateTime.parse(date).toInstant().toEpochMilli()
    }
}
