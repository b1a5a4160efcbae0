// Stand-in for the Zendesk Support SDK's help centre (com.zendesk:support, not served): it reads the Help Center API of the account URL given to Zendesk.init.
package zendesk.support;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * getHelp lists the categories asked for, each followed by its sections and their articles;
 * searchArticles lists the articles matching the query with their section and category. Answers
 * arrive on the main thread, as the SDK delivers them.
 */
public class HelpCenterProvider {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String accountUrl;

    HelpCenterProvider(String accountUrl) {
        this.accountUrl = accountUrl == null ? "" : accountUrl.replaceAll("/+$", "");
    }

    public void getHelp(HelpRequest request, ZendeskCallback<List<HelpItem>> callback) {
        Uri.Builder url = Uri.parse(accountUrl + "/api/v2/help_center/categories/" + join(request.categoryIds) + "/articles.json")
                .buildUpon().appendQueryParameter("include", "categories,sections");
        fetch(url.build().toString(), callback, json -> {
            Map<Long, String> categories = names(json, "categories");
            List<HelpItem> items = new ArrayList<>();
            for (Map.Entry<Long, String> category : categories.entrySet()) {
                if (request.includeCategories) items.add(new Category(category.getKey(), category.getValue()));
                for (JsonElement s : array(json, "sections")) {
                    JsonObject section = s.getAsJsonObject();
                    if (section.get("category_id").getAsLong() != category.getKey()) continue;
                    if (request.includeSections) items.add(new Section(section.get("id").getAsLong(), section.get("name").getAsString()));
                    int count = 0;
                    for (JsonElement a : array(json, "articles")) {
                        JsonObject article = a.getAsJsonObject();
                        if (article.get("section_id").getAsLong() != section.get("id").getAsLong()) continue;
                        if (count++ == request.articlesPerSectionLimit) break;
                        items.add(new Article(article.get("id").getAsLong(), article.get("title").getAsString()));
                    }
                }
            }
            return items;
        });
    }

    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        Uri.Builder url = Uri.parse(accountUrl + "/api/v2/help_center/articles/search.json").buildUpon()
                .appendQueryParameter("query", search.query == null ? "" : search.query)
                .appendQueryParameter("category", join(search.categoryIds))
                .appendQueryParameter("include", "categories,sections");
        fetch(url.build().toString(), callback, json -> {
            Map<Long, String> categories = names(json, "categories"), sections = names(json, "sections");
            Map<Long, Long> sectionCategory = new LinkedHashMap<>();
            for (JsonElement s : array(json, "sections")) {
                sectionCategory.put(s.getAsJsonObject().get("id").getAsLong(), s.getAsJsonObject().get("category_id").getAsLong());
            }
            List<SearchArticle> hits = new ArrayList<>();
            for (JsonElement r : array(json, "results")) {
                JsonObject article = r.getAsJsonObject();
                long sectionId = article.get("section_id").getAsLong();
                Long categoryId = sectionCategory.get(sectionId);
                hits.add(new SearchArticle(new Article(article.get("id").getAsLong(), article.get("title").getAsString()),
                        new Section(sectionId, sections.get(sectionId)),
                        new Category(categoryId, categories.get(categoryId))));
            }
            return hits;
        });
    }

    private <T> void fetch(String url, ZendeskCallback<T> callback, Function<JsonObject, T> read) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Unlike the SDK, which sends the identity set on Zendesk with each call, this request
            // carries no credentials.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) throw new IllegalStateException("HTTP " + response.code());
                T result = read.apply(JsonParser.parseString(response.body().string()).getAsJsonObject());
                main.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> callback.onError(new ErrorResponse("The help centre cannot be reached: " + e.getMessage())));
            }
        }, "help-centre").start();
    }

    private static JsonArray array(JsonObject json, String key) {
        return json.has(key) ? json.getAsJsonArray(key) : new JsonArray();
    }

    private static Map<Long, String> names(JsonObject json, String key) {
        Map<Long, String> names = new LinkedHashMap<>();
        for (JsonElement e : array(json, key)) names.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject().get("name").getAsString());
        return names;
    }

    private static String join(List<Long> ids) {
        StringBuilder out = new StringBuilder();
        for (Long id : ids) out.append(out.length() == 0 ? "" : ",").append(id);
        return out.toString();
    }
}
