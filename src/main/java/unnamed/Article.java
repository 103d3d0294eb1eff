/*
 * Serializable article record in which every field is a nullable string except the numeric
 * displayId, and id is the only required one. The mask constructor fills it from decoded data.
 * equals, hashCode and toString compare, hash and print every field in the same fixed order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable2
public final class Article {
    /**
     * Single companion instance, created when the class is initialised.
     */
    public static final ArticleCompanion Companion = new ArticleCompanion();
    public final String author;
    public final String body;
    public final String category;
    public final String createdAt;
    public final Integer displayId;
    public final String excerpt;
    public final String id;
    public final String imagePath;
    public final String readTime;
    public final String title;
    public final String type;

    /**
     * Bit 0 of mask stands for id, then bits 1 to 10 in turn for displayId, title, excerpt, body,
     * imagePath, category, author, readTime, type and createdAt. For example, mask 5 (binary 101)
     * keeps id and title and stores null for the other nine, whatever values were passed for them.
     */
    public Article(int mask, String id, Integer displayId, String title, String excerpt, String body, String imagePath, String category, String author, String readTime, String type, String createdAt) {
        // each bit of mask marks a field that was present in the serialized form
        if (1 != (mask & 1)) {
            // A missing id fails here through the serialization library's missing-field exception.
            // The throw after it is never reached because that helper always throws.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ArticleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.displayId = null;
        } else {
            this.displayId = displayId;
        }
        if ((mask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 8) == 0) {
            this.excerpt = null;
        } else {
            this.excerpt = excerpt;
        }
        if ((mask & 16) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((mask & 32) == 0) {
            this.imagePath = null;
        } else {
            this.imagePath = imagePath;
        }
        if ((mask & 64) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 128) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        if ((mask & 256) == 0) {
            this.readTime = null;
        } else {
            this.readTime = readTime;
        }
        if ((mask & 512) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 1024) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article article = (Article) other;
        // Every field, id included, goes through ValueEquality.areEqual, and the first mismatch
        // returns false.
        if (!ValueEquality.areEqual(this.id, article.id) || !ValueEquality.areEqual(this.displayId, article.displayId) || !ValueEquality.areEqual(this.title, article.title) || !ValueEquality.areEqual(this.excerpt, article.excerpt) || !ValueEquality.areEqual(this.body, article.body) || !ValueEquality.areEqual(this.imagePath, article.imagePath) || !ValueEquality.areEqual(this.category, article.category) || !ValueEquality.areEqual(this.author, article.author) || !ValueEquality.areEqual(this.readTime, article.readTime) || !ValueEquality.areEqual(this.type, article.type) || !ValueEquality.areEqual(this.createdAt, article.createdAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // id is hashed directly with no null guard, while each optional field adds 0 when null.
        // The running value is multiplied by 31 before each next field, so field order matters.
        // With only id set the result is id.hashCode() times 31 to the tenth power, wrapped to
        // int.
        int hash = this.id.hashCode() * 31;
        Integer displayId = this.displayId;
        int hash2 = (hash + (displayId == null ? 0 : displayId.hashCode())) * 31;
        String title = this.title;
        int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
        String excerpt = this.excerpt;
        int hash4 = (hash3 + (excerpt == null ? 0 : excerpt.hashCode())) * 31;
        String body = this.body;
        int hash5 = (hash4 + (body == null ? 0 : body.hashCode())) * 31;
        String imagePath = this.imagePath;
        int hash6 = (hash5 + (imagePath == null ? 0 : imagePath.hashCode())) * 31;
        String category = this.category;
        int hash7 = (hash6 + (category == null ? 0 : category.hashCode())) * 31;
        String author = this.author;
        int hash8 = (hash7 + (author == null ? 0 : author.hashCode())) * 31;
        String readTime = this.readTime;
        int hash9 = (hash8 + (readTime == null ? 0 : readTime.hashCode())) * 31;
        String type = this.type;
        int hash10 = (hash9 + (type == null ? 0 : type.hashCode())) * 31;
        String createdAt = this.createdAt;
        return hash10 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    public final String toString() {
        // Fields print in constructor order. Judging by their arguments, each helper call covers
        // two values with the labels around them, and finish adds createdAt and the closing
        // parenthesis.
        StringBuilder builder = new StringBuilder("Article(id=");
        builder.append(this.id);
        builder.append(", displayId=");
        builder.append(this.displayId);
        builder.append(", title=");
        CacheKeyExt.appendFields(builder, this.title, ", excerpt=", this.excerpt, ", body=");
        CacheKeyExt.appendFields(builder, this.body, ", imagePath=", this.imagePath, ", category=");
        CacheKeyExt.appendFields(builder, this.category, ", author=", this.author, ", readTime=");
        CacheKeyExt.appendFields(builder, this.readTime, ", type=", this.type, ", createdAt=");
        return ComposeNodeHelper.finish(builder, this.createdAt, ")");
    }
}
