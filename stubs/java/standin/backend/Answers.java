// Stand-in: the app's backend. Computes the {"methods":[...]} answer for a POST from its path,
// its flat JSON body and the small catalog in standin/backend/catalog.json.
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the answers in the model's JSON shapes: every object names its abstract model class in
 * "interface", every method carries a queue. A path or id the catalog does not know gives null,
 * which the server sends as 404 (the app then runs the request's onError).
 */
public final class Answers {
    static final String TEMPLATE_QUEUE = "template";
    static final String PLAYBACK_QUEUE = "PLAYBACK";

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode catalog;

    public Answers() {
        try (InputStream in = Answers.class.getResourceAsStream("catalog.json")) {
            catalog = mapper.readTree(in);
        } catch (IOException e) {
            throw new IllegalStateException("catalog.json unreadable", e);
        }
    }

    /**
     * @param base the scheme and host the request came to, e.g. "https://api.service.example"
     * @param path the request path, e.g. "/api/showCatalogAlbum"
     * @param body the request body: parameters as strings, client information as JSON strings
     * @return the answer JSON, or null when nothing answers this request
     */
    public String answer(String base, String path, JsonNode body) {
        return answer(base, path, body, null);
    }

    /**
     * @param sessionId the request's session (its x-amzn-session-id header): the queue mode and the
     *        ratings the answers compute from are kept per session
     */
    public String answer(String base, String path, JsonNode body, String sessionId) {
        return answer(base, path, body, sessionId, null);
    }

    /**
     * @param authentication the listener's credentials the request carries (its x-amzn-authentication
     *        header), null or empty for a listener who is not signed in: only they get the sign-in prompt
     */
    public String answer(String base, String path, JsonNode body, String sessionId, String authentication) {
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        String id = text(body, "id");
        ArrayNode methods = mapper.createArrayNode();
        switch (endpoint) {
            case "showHome":
                methods.add(createAndBind("standard", home(base, authentication == null || authentication.isEmpty())));
                methods.add(homeRendered());
                return deeplinked(base, methods, body);
            case "showCatalogAlbum":
            case "showLibraryAlbum":
                return detail(base, methods, "albums", id);
            case "showCatalogPlaylist":
            case "showLibraryPlaylist":
                return detail(base, methods, "playlists", id);
            case "showArtistDetailPage":
                return artist(base, methods, id);
            case "showPodcast":
                return detail(base, methods, "podcasts", id);
            case "setSetting":
                return setSetting(id);
            case "signIn":
                methods.add(createAndBind("standard", linkOnPhone(base)));
                break;
            case "search":
                methods.add(createAndBind("templateStack", search(base, keyword(body))));
                break;
            case "play":
                return play(base, methods, id, session(sessionId), true);
            case "setQueueMode":
                return setQueueMode(base, methods, id, body, session(sessionId));
            case "rateTrack":
                return rateTrack(base, methods, id, text(body, "rating"), session(sessionId));
            case "playLive":
                return playLive(base, methods, id);
            case "playVideo":
                return playVideo(base, methods, id);
            default:
                return null;
        }
        return wrap(methods);
    }

    private String wrap(ArrayNode methods) {
        ObjectNode response = mapper.createObjectNode();
        response.set("methods", methods);
        return response.toString();
    }

    // ---- home ----

    private ObjectNode home(String base, boolean signedOut) {
        ArrayNode widgets = mapper.createArrayNode();
        widgets.add(shoveler(base, "Albums", "albums", "title", "showCatalogAlbum"));
        widgets.add(shoveler(base, "Playlists", "playlists", "title", "showCatalogPlaylist"));
        widgets.add(shoveler(base, "Artists", "artists", "name", "showArtistDetailPage"));
        widgets.add(shoveler(base, "Podcasts", "podcasts", "title", "showPodcast"));
        widgets.add(shoveler(base, "Live", "live", "title", "playLive"));
        widgets.add(shoveler(base, "Videos", "videos", "title", "playVideo"));
        ObjectNode gallery = template("Remote.GalleryTemplateInterface.v3_0.GalleryTemplate", "home");
        gallery.set("widgets", widgets);

        ObjectNode homeTab = obj("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement");
        homeTab.put("altText", "Home");
        homeTab.set("createAndBind", gallery);
        ObjectNode homeCollection = obj("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElementsCollection");
        homeCollection.put("collectionName", "Home");
        homeCollection.set("horizontalTabs", mapper.createArrayNode().add(homeTab));

        ObjectNode searchShard = obj("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateSearchShardElement");
        searchShard.put("altText", "Search");
        searchShard.put("hint", "Search music");
        searchShard.put("throttleMilliSeconds", 300);
        searchShard.set("onQueryEntered", list(invoke(base, "search", null, TEMPLATE_QUEUE,
                "Remote.SearchTemplateInterface.v1_0.SearchKeywordClientInformation")));
        // The chrome binds every shard it shows: the search tab holds the find page, whose header is the search bar.
        ObjectNode find = template("Remote.FindTemplateInterface.v2_0.FindTemplate", "find");
        find.set("searchHeaderElement", searchHeader(base, null));
        find.put("contentHeader", "Browse");
        find.set("contentWidgets", list(categoryRow(base, "Artists", "artists", "name", "showArtistDetailPage"),
                categoryRow(base, "Playlists", "playlists", "title", "showCatalogPlaylist")));
        searchShard.set("createAndBind", find);

        ObjectNode chrome = template("Remote.ChromeTemplateInterface.v4_0.ChromeTemplate", "chrome");
        chrome.set("home", homeCollection);
        chrome.set("search", searchShard);
        chrome.set("settings", settingsShard(base));
        if (signedOut) {
            ObjectNode upsell = obj("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateTextShardElement");
            upsell.put("text", "Sign in");
            upsell.set("onSelected", list(invoke(base, "signIn", null, TEMPLATE_QUEUE)));
            chrome.set("upsell", upsell);
        }
        return chrome;
    }

    /** A row of the find page: a card for each catalog entry of the kind, which opens its page. */
    private ObjectNode categoryRow(String base, String header, String kind, String nameField, String endpoint) {
        ArrayNode items = mapper.createArrayNode();
        for (JsonNode entry : catalog.get(kind)) {
            ObjectNode item = obj("Remote.FindTemplateInterface.v2_0.CategoryRowItemElement");
            item.put("mainText", entry.get(nameField).asText());
            item.put("backgroundImage", image(base, entry.get("id").asText()));
            item.set("onItemSelected", list(invoke(base, endpoint, entry.get("id").asText(), TEMPLATE_QUEUE)));
            items.add(item);
        }
        ObjectNode row = obj("Remote.FindTemplateInterface.v2_0.CategoryRowElement");
        row.put("header", header);
        row.set("items", items);
        return row;
    }

    /** The server's END of the home's latency tracking, sent with the home it timed. */
    private ObjectNode homeRendered() {
        ObjectNode end = method("DraroTor.v1_0.LatencyTrackingMethod", "performance");
        end.put("latencyCode", "browseHome");
        end.put("isTrackingStart", false);
        return end;
    }

    // ---- settings and sign-in ----

    /** Each setting the stand-in keeps (one set for all sessions): its key and whether it is on. */
    private final java.util.Map<String, Boolean> settings = new java.util.LinkedHashMap<>(
            java.util.Map.of("autoplay", true));

    /** The rail's settings: one toggle row per kept setting, each switch sent back as "key:on" or "key:off". */
    private ObjectNode settingsShard(String base) {
        ArrayNode items = mapper.createArrayNode();
        for (java.util.Map.Entry<String, Boolean> setting : settings.entrySet()) {
            ObjectNode item = obj("Remote.SettingsTemplateInterface.v2_0.SettingsItemElement");
            item.put("key", setting.getKey());
            item.put("text", setting.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + setting.getKey().substring(1));
            item.put("toggleText", "On");
            item.put("toggleOffText", "Off");
            item.put("isToggleOn", setting.getValue());
            item.set("onToggleOn", list(invoke(base, "setSetting", setting.getKey() + ":on", TEMPLATE_QUEUE)));
            item.set("onToggleOff", list(invoke(base, "setSetting", setting.getKey() + ":off", TEMPLATE_QUEUE)));
            items.add(item);
        }
        ObjectNode page = template("Remote.SettingsTemplateInterface.v2_0.SettingsTemplate", "settings");
        page.set("items", items);
        ObjectNode shard = obj("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement");
        shard.put("altText", "Settings");
        shard.set("createAndBind", page);
        return shard;
    }

    /** Stores a switched setting ("autoplay:off"); a key the stand-in does not keep gives 404. */
    private String setSetting(String id) {
        String[] change = id == null ? new String[0] : id.split(":");
        if (change.length != 2 || !settings.containsKey(change[0])) {
            return null;
        }
        settings.put(change[0], "on".equals(change[1]));
        return wrap(mapper.createArrayNode());
    }

    private int linkCodes;

    /** The sign-in prompt: a page to link the device on a phone, with a new code for each prompt. */
    private ObjectNode linkOnPhone(String base) {
        String code = String.format(Locale.ROOT, "TV%04d", ++linkCodes);
        ObjectNode page = template("Remote.QRRedirectPage.v2_0.QRRedirectTemplate", "signIn:" + code);
        page.put("title", "Sign in on your phone");
        page.put("qrCodeUrl", base + "/link?code=" + code);
        page.put("qrHeading", "Scan the code");
        page.put("redirectHeading", "Or go to");
        page.put("redirectSubheading", "and enter " + code);
        page.put("redirectTinyUrl", base.replaceFirst("^https?://", "") + "/link");
        ObjectNode notNow = obj("Remote.AlertTemplateInterface.v3_0.AlertButtonElement");
        notNow.put("text", "Not now");
        notNow.set("onButtonSelected", list(method("WeldeRio.v1_0.RemoveTemplateMethod", TEMPLATE_QUEUE)));
        page.set("negativeButton", notNow);
        return page;
    }

    /**
     * A start with a deeplink (the request's deeplink client information, e.g. amznmp3://albums/al1)
     * gets the page it names on top of the home; a link to no page of the catalog gets the home alone.
     */
    private String deeplinked(String base, ArrayNode methods, JsonNode body) {
        String raw = text(body, "deeplink");
        java.net.URI link;
        try {
            link = raw == null ? null : java.net.URI.create(mapper.readTree(raw).path("deeplink").asText());
        } catch (IOException | IllegalArgumentException e) {
            link = null;
        }
        String host = link == null || link.getHost() == null ? "" : link.getHost();
        String id = link == null || link.getPath() == null ? "" : link.getPath().replaceFirst("^/", "");
        String kind = host.endsWith("s") ? host : host + "s";
        if (!id.isEmpty() && catalog.has(kind) && find(kind, id) != null && !"tracks".equals(kind) && !"videos".equals(kind)) {
            return detail(base, methods, kind, id);
        }
        return wrap(methods);
    }

    private ObjectNode shoveler(String base, String header, String kind, String nameField, String endpoint) {
        ArrayNode items = mapper.createArrayNode();
        for (JsonNode entry : catalog.get(kind)) {
            items.add(squareItem(base, entry.get(nameField).asText(), subtitle(kind, entry),
                    entry.get("id").asText(), endpoint));
        }
        ObjectNode shoveler = obj("Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement");
        shoveler.put("primaryHeader", header);
        shoveler.set("items", items);
        return shoveler;
    }

    private ObjectNode squareItem(String base, String primary, String secondary, String id, String endpoint) {
        ObjectNode item = obj("Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement");
        item.put("primaryText", primary);
        if (secondary != null) {
            item.put("secondaryText", secondary);
        }
        item.put("image", image(base, id));
        String queue = endpoint.startsWith("play") ? PLAYBACK_QUEUE : TEMPLATE_QUEUE;
        item.set("onItemSelected", list(invoke(base, endpoint, id, queue)));
        return item;
    }

    private String subtitle(String kind, JsonNode entry) {
        if (entry.has("artist")) {
            return find("artists", entry.get("artist").asText()).get("name").asText();
        }
        if ("albums".equals(kind) || "playlists".equals(kind)) {
            return entry.get("tracks").size() + " songs";
        }
        return null;
    }

    // ---- detail pages ----

    private String detail(String base, ArrayNode methods, String kind, String id) {
        JsonNode entry = find(kind, id);
        if (entry == null) {
            return null;
        }
        ArrayNode rows = mapper.createArrayNode();
        String header;
        String title = entry.has("title") ? entry.get("title").asText() : entry.get("name").asText();
        if ("podcasts".equals(kind)) {
            header = "Episodes";
            for (JsonNode episode : entry.get("episodes")) {
                ObjectNode row = row(episode.get("title").asText(),
                        minutes(episode.get("durationSeconds").asInt()));
                row.set("onItemSelected", list(invoke(base, "play", episode.get("id").asText(), PLAYBACK_QUEUE)));
                rows.add(row);
            }
        } else {
            header = "Songs";
            for (JsonNode trackId : entry.get("tracks")) {
                ObjectNode row = trackRow(base, find("tracks", trackId.asText()));
                if ("playlists".equals(kind)) {
                    // A playlist's rows carry their own art (each track's album): a visual table.
                    row.put("interface", "Remote.DetailTemplateInterface.v3_0.SquareVisualRowItemElement");
                    String art = image(base, find("tracks", trackId.asText()).get("album").asText());
                    row.put("itemImage", art);
                    row.put("image", art);
                }
                rows.add(row);
            }
        }
        ObjectNode table = obj("playlists".equals(kind) ? "Remote.DetailTemplateInterface.v3_0.VisualTableElement"
                : "Remote.DetailTemplateInterface.v3_0.DescriptiveTableElement");
        table.put("headerText", header);
        table.set("items", rows);

        ObjectNode detail = template("Remote.DetailTemplateInterface.v3_0.DetailTemplate", kind + ":" + id);
        detail.put("primaryHeader", title);
        String secondary = subtitle(kind, entry);
        if (secondary != null) {
            detail.put("secondaryHeader", secondary);
        }
        detail.put("image", image(base, id));
        if ("podcasts".equals(kind)) {
            detail.put("detailType", "PODCAST");
        }
        if ("albums".equals(kind)) {
            detail.set("onSecondaryHeaderSelected",
                    list(invoke(base, "showArtistDetailPage", entry.get("artist").asText(), TEMPLATE_QUEUE)));
        }
        detail.set("options", detailOptions(base, kind, entry));
        detail.set("widget", table);
        methods.add(createAndBind("templateStack", detail));
        return wrap(methods);
    }

    /**
     * The page's play option (its first track or episode) and, for an album or playlist, its shuffle
     * option: shuffle on from the first track, which then plays.
     */
    private ObjectNode detailOptions(String base, String kind, JsonNode entry) {
        boolean podcast = "podcasts".equals(kind);
        String first = podcast ? entry.get("episodes").get(0).get("id").asText() : entry.get("tracks").get(0).asText();
        ObjectNode options = obj("Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionsElement");
        options.set("play", option("Play", invoke(base, "play", first, PLAYBACK_QUEUE)));
        if (!podcast) {
            options.set("shuffle", option("Shuffle", invoke(base, "setQueueMode", first + "&shuffle=ON", PLAYBACK_QUEUE),
                    invoke(base, "play", first, PLAYBACK_QUEUE)));
        }
        return options;
    }

    private ObjectNode option(String text, ObjectNode... onSelected) {
        ObjectNode option = obj("Remote.DetailTemplateInterface.v3_0.DetailTemplateOptionElement");
        option.put("description", text);
        option.put("altText", text);
        option.set("onOptionSelected", list(onSelected));
        return option;
    }

    /** The artist page: rows of the artist's songs and albums. */
    private String artist(String base, ArrayNode methods, String id) {
        JsonNode artist = find("artists", id);
        if (artist == null) {
            return null;
        }
        ArrayNode songs = mapper.createArrayNode();
        ArrayNode albums = mapper.createArrayNode();
        for (JsonNode album : catalog.get("albums")) {
            if (id.equals(album.get("artist").asText())) {
                String albumId = album.get("id").asText();
                albums.add(squareItem(base, album.get("title").asText(), subtitle("albums", album), albumId, "showCatalogAlbum"));
                for (JsonNode trackId : album.get("tracks")) {
                    songs.add(squareItem(base, find("tracks", trackId.asText()).get("title").asText(),
                            album.get("title").asText(), trackId.asText(), "play"));
                }
            }
        }
        ArrayNode widgets = mapper.createArrayNode();
        for (String header : new String[] {"Songs", "Albums"}) {
            ObjectNode row = obj("Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement");
            row.put("primaryHeader", header);
            row.set("items", "Songs".equals(header) ? songs : albums);
            widgets.add(row);
        }
        ObjectNode page = template("Remote.ArtistDetailTemplateInterface.v1_0.ArtistDetailTemplate", "artists:" + id);
        page.put("header", artist.get("name").asText());
        page.put("image", image(base, id));
        page.set("widgets", widgets);
        methods.add(createAndBind("templateStack", page));
        return wrap(methods);
    }

    private ObjectNode trackRow(String base, JsonNode track) {
        JsonNode album = find("albums", track.get("album").asText());
        ObjectNode row = row(track.get("title").asText(),
                find("artists", album.get("artist").asText()).get("name").asText());
        row.put("itemId", track.get("id").asText());
        row.put("icon", "play");
        row.put("iconAltText", "Play");
        row.set("onItemSelected", list(invoke(base, "play", track.get("id").asText(), PLAYBACK_QUEUE)));
        return row;
    }

    private ObjectNode row(String primary, String secondary) {
        ObjectNode row = obj("Remote.DetailTemplateInterface.v3_0.DescriptiveRowItemElement");
        row.put("primaryText", primary);
        row.put("secondaryText", secondary);
        return row;
    }

    // ---- search ----

    private ObjectNode search(String base, String keyword) {
        String needle = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT).trim();
        ArrayNode widgets = mapper.createArrayNode();
        addMatches(base, widgets, "Songs", "tracks", "title", "play", needle);
        addMatches(base, widgets, "Albums", "albums", "title", "showCatalogAlbum", needle);
        addMatches(base, widgets, "Artists", "artists", "name", "showArtistDetailPage", needle);
        addMatches(base, widgets, "Playlists", "playlists", "title", "showCatalogPlaylist", needle);
        ObjectNode results = template("Remote.GalleryTemplateInterface.v3_0.GalleryTemplate", "searchResults:" + needle);
        results.set("widgets", widgets);

        ObjectNode search = template("Remote.SearchTemplateInterface.v2_0.SearchTemplate", "search:" + needle);
        search.set("searchHeaderElement", searchHeader(base, keyword));
        search.set("createAndBindTemplate", results);
        // The search page draws the results of its filter tabs: one tab holds them all.
        if (widgets.size() > 0) {
            ObjectNode all = obj("Remote.GalleryTemplateInterface.v3_0.TabElement");
            all.put("tabId", "all");
            all.put("text", "All");
            all.put("isActive", true);
            all.set("content", results);
            search.set("filterTabs", list(all));
        }
        return search;
    }

    private ObjectNode searchHeader(String base, String keyword) {
        ObjectNode header = obj("Remote.SearchTemplateInterface.v2_0.SearchHeaderElement");
        header.put("altText", "Search");
        header.put("hint", "Search music");
        header.put("throttleMilliSeconds", 300);
        header.put("keyword", keyword == null ? "" : keyword);
        header.set("onQueryEntered", list(invoke(base, "search", null, TEMPLATE_QUEUE,
                "Remote.SearchTemplateInterface.v1_0.SearchKeywordClientInformation")));
        return header;
    }

    private void addMatches(String base, ArrayNode widgets, String header, String kind, String field,
            String endpoint, String needle) {
        ArrayNode items = mapper.createArrayNode();
        if (!needle.isEmpty()) {
            for (JsonNode entry : catalog.get(kind)) {
                String name = entry.get(field).asText();
                if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                    items.add(squareItem(base, name, null, entry.get("id").asText(), endpoint));
                }
            }
        }
        if (items.size() > 0) {
            ObjectNode shoveler = obj("Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement");
            shoveler.put("primaryHeader", header);
            shoveler.set("items", items);
            widgets.add(shoveler);
        }
    }

    // ---- playback ----

    /** Plays the item (start) or, for a change of its queue mode or rating, sends its media again with the new states. */
    private String play(String base, ArrayNode methods, String id, Session session, boolean start) {
        JsonNode track = find("tracks", id);
        String title;
        String subTitle;
        int seconds;
        String artworkId;
        JsonNode queue;
        if (track != null) {
            JsonNode album = find("albums", track.get("album").asText());
            title = track.get("title").asText();
            subTitle = find("artists", album.get("artist").asText()).get("name").asText();
            seconds = track.get("durationSeconds").asInt();
            artworkId = album.get("id").asText();
            queue = album.get("tracks");
        } else {
            JsonNode episode = null;
            JsonNode show = null;
            for (JsonNode podcast : catalog.get("podcasts")) {
                for (JsonNode e : podcast.get("episodes")) {
                    if (e.get("id").asText().equals(id)) {
                        episode = e;
                        show = podcast;
                    }
                }
            }
            if (episode == null) {
                return null;
            }
            title = episode.get("title").asText();
            subTitle = show.get("title").asText();
            seconds = episode.get("durationSeconds").asInt();
            artworkId = show.get("id").asText();
            queue = mapper.createArrayNode();
            for (JsonNode e : show.get("episodes")) {
                ((ArrayNode) queue).add(e.get("id").asText());
            }
        }
        // The play queue is the album's tracks (or the show's episodes) in order: the item before
        // and after this one are what previous and next play.
        List<String> order = new ArrayList<>();
        queue.forEach(item -> order.add(item.asText()));
        if ("ON".equals(session.shuffle)) {
            // Shuffle on: the queue in the session's shuffled order, made from the item played when it
            // was made (the rest in random order) and kept while shuffle stays on.
            if (session.shuffled == null || !new HashSet<>(session.shuffled).equals(new HashSet<>(order))) {
                List<String> shuffled = new ArrayList<>(order);
                shuffled.remove(id);
                Collections.shuffle(shuffled);
                shuffled.add(0, id);
                session.shuffled = shuffled;
            }
            order.clear();
            order.addAll(session.shuffled);
        }
        int position = order.indexOf(id);
        String previousId = position > 0 ? order.get(position - 1) : null;
        String nextId = position + 1 < order.size() ? order.get(position + 1) : null;
        if ("ALL".equals(session.repeat) && order.size() > 1) {
            // Repeat all: the queue goes round, the first item follows the last.
            previousId = order.get((position + order.size() - 1) % order.size());
            nextId = order.get((position + 1) % order.size());
        }
        ObjectNode metadata = obj("MelviVo.v1_0.MediaMetadataElement");
        metadata.put("mediaId", id);
        metadata.put("title", title);
        metadata.put("subTitle", subTitle);
        metadata.put("artistName", subTitle);
        metadata.put("artwork", image(base, artworkId));
        metadata.put("logo", image(base, "logo"));
        metadata.put("durationSeconds", seconds);
        ObjectNode actions = obj("MelviVo.v1_0.MediaActionsElement");
        if (previousId != null) {
            actions.set("onPrevious", list(invoke(base, "play", previousId, PLAYBACK_QUEUE)));
        }
        if (nextId != null) {
            actions.set("onNext", list(invoke(base, "play", nextId, PLAYBACK_QUEUE)));
        }
        ObjectNode setMedia = method("MelviVo.v1_0.SetMediaMethod", PLAYBACK_QUEUE);
        setMedia.set("metadata", metadata);
        setMedia.set("actions", actions);
        setMedia.set("events", obj("MelviVo.v1_0.MediaEventsElement"));
        ObjectNode states = controlStates(previousId != null, nextId != null);
        queueControls(base, id, session, actions, states, track != null);
        setMedia.set("states", states);
        if (track != null) {
            setMedia.set("options", trackOptions(base, track));
        }
        // The stream the player prepares (the app's prepareFromMediaId carries its audioUri to the engine).
        ObjectNode bufferMedia = method("MelviVo.v1_0.BufferMediaMethod", PLAYBACK_QUEUE);
        bufferMedia.put("mediaId", id);
        bufferMedia.put("audioUri", base + "/streams/" + id + ".m4a");
        ObjectNode playMedia = method("MelviVo.v1_0.PlayMediaMethod", PLAYBACK_QUEUE);
        playMedia.put("mediaId", id);
        methods.add(setMedia);
        if (track != null && track.has("lyrics")) {
            // After SetMedia, which clears the lyrics of the item before.
            methods.add(lyrics(track.get("lyrics")));
        }
        if (track != null) {
            methods.add(likeAction(id, actions, states));
        }
        if (start) {
            methods.add(bufferMedia);
            methods.add(playMedia);
        }
        return wrap(methods);
    }

    /**
     * The transport's controls: play/pause (the client picks the text by its playback state), the
     * scrub (seek) control, previous and next, each disabled where the queue has no item on that side.
     */
    private ObjectNode controlStates(boolean hasPrevious, boolean hasNext) {
        ObjectNode play = obj("MelviVo.v1_0.PlayControlStateElement");
        play.putObject("descriptions").put("PLAYING", "Pause").put("PAUSED", "Play");
        play.putObject("altTexts").put("PLAYING", "Pause").put("PAUSED", "Play");
        ObjectNode previous = obj("MelviVo.v1_0.PreviousControlStateElement");
        previous.put("description", "Previous");
        previous.put("altText", "Previous track");
        previous.put("isDisabled", !hasPrevious);
        ObjectNode next = obj("MelviVo.v1_0.NextControlStateElement");
        next.put("description", "Next");
        next.put("altText", "Next track");
        next.put("isFastSkipEnabled", false);
        next.put("isDisabled", !hasNext);
        ObjectNode states = obj("MelviVo.v1_0.MediaControlStatesElement");
        states.set("play", play);
        states.set("scrub", obj("MelviVo.v1_0.ScrubControlStateElement"));
        states.set("previous", previous);
        states.set("next", next);
        return states;
    }

    /**
     * The track's lyrics from the catalog ({"increment", "credits", "lines": [{"atMs", "text"}]}):
     * lines keyed "0".."n-1", and timing from each line's start, rounded to the increment, to its
     * line number.
     */
    private ObjectNode lyrics(JsonNode source) {
        int increment = source.get("increment").asInt();
        ObjectNode lines = mapper.createObjectNode();
        ObjectNode timing = mapper.createObjectNode();
        int i = 0;
        for (JsonNode line : source.get("lines")) {
            long at = Math.round(line.get("atMs").asDouble() / increment) * increment;
            lines.put(String.valueOf(i), line.get("text").asText());
            timing.put(String.valueOf(at), String.valueOf(i));
            i++;
        }
        ObjectNode element = obj("MelviVo.v1_0.LyricsElement");
        element.put("label", "Lyrics");
        element.set("lines", lines);
        element.set("timing", timing);
        element.put("increment", increment);
        element.put("creditsLine", source.get("credits").asText());
        ObjectNode setLyrics = method("MelviVo.v1_0.SetLyricsMethod", PLAYBACK_QUEUE);
        setLyrics.set("lyrics", element);
        return setLyrics;
    }

    /**
     * The video player token the video services take for the event's playback resources (the
     * app's Authentication keeps it with its header for the Prime Video player), made from the
     * event's or video's id: sent ahead of the methods that start the player.
     */
    private ObjectNode videoToken(String kind, String id) {
        ObjectNode token = method("ValriMex.v1_0.SetVideoPlayerTokenMethod", PLAYBACK_QUEUE);
        token.put("token", kind + "-" + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(id.getBytes(StandardCharsets.UTF_8)));
        token.put("header", "x-video-token");
        return token;
    }

    /** A video the player cannot play (its licence refused) is told to the listener on the screen they are on. */
    private ArrayNode cantBePlayed(JsonNode video) {
        ObjectNode refused = method("Remote.ToastNotificationInterface.v1_0.ShowToastMethod", TEMPLATE_QUEUE);
        refused.put("message", video.get("title").asText() + " can't be played");
        refused.put("statusIcon", "error");
        refused.put("timeoutMilliseconds", 10000);
        return list(refused);
    }

    private String playLive(String base, ArrayNode methods, String id) {
        JsonNode event = find("live", id);
        if (event == null) {
            return null;
        }
        ObjectNode metadata = obj("WelroTro.v1_0.LiveVideoMediaMetadataElement");
        metadata.put("titleId", id);
        metadata.put("title", event.get("title").asText());
        metadata.put("subTitle", find("artists", event.get("artist").asText()).get("name").asText());
        metadata.put("artwork", image(base, id));
        metadata.put("isLive", true);
        ObjectNode setMedia = method("WelroTro.v1_0.SetLiveVideoMediaMethod", PLAYBACK_QUEUE);
        setMedia.set("metadata", metadata);
        setMedia.set("actions", obj("WelroTro.v1_0.LiveVideoMediaActionsElement"));
        ObjectNode events = obj("WelroTro.v1_0.LiveVideoMediaEventsElement");
        events.set("onError", cantBePlayed(event));
        setMedia.set("events", events);
        setMedia.set("states", obj("WelroTro.v1_0.LiveVideoMediaControlStatesElement"));
        // The live stream the video player prepares for the title (its prepareFromMediaId).
        ObjectNode buffer = method("WelroTro.v1_0.BufferLiveVideoMediaMethod", PLAYBACK_QUEUE);
        buffer.put("titleId", id);
        ObjectNode play = method("WelroTro.v1_0.PlayLiveVideoMediaMethod", PLAYBACK_QUEUE);
        play.put("titleId", id);
        play.put("videoType", "LIVE");
        methods.add(videoToken("live", id));
        methods.add(setMedia);
        methods.add(buffer);
        methods.add(play);
        // The live now-playing screen, whose surface and player container the video player takes.
        methods.add(createAndBind("standard", template("WelroTro.v1_0.NowPlayingLiveVideoTemplate", "live:" + id)));
        return wrap(methods);
    }

    /**
     * A music video: its metadata (a refused video is told to the listener), the stream the video
     * player prepares (pid://<title id>), the play, and the now-playing screen the player renders into.
     */
    private String playVideo(String base, ArrayNode methods, String id) {
        JsonNode video = find("videos", id);
        if (video == null) {
            return null;
        }
        ObjectNode metadata = obj("VelriDor.v1_0.VideoMediaMetadataElement");
        metadata.put("mediaId", id);
        metadata.put("title", video.get("title").asText());
        metadata.put("subTitle", find("artists", video.get("artist").asText()).get("name").asText());
        metadata.put("artistName", find("artists", video.get("artist").asText()).get("name").asText());
        metadata.put("artwork", image(base, id));
        metadata.put("logo", image(base, "logo"));
        metadata.put("durationSeconds", video.get("durationSeconds").asInt());
        ObjectNode events = obj("VelriDor.v1_0.VideoMediaEventsElement");
        events.set("onError", cantBePlayed(video));
        ObjectNode setMedia = method("VelriDor.v1_0.SetVideoMediaMethod", PLAYBACK_QUEUE);
        setMedia.set("metadata", metadata);
        setMedia.set("actions", obj("VelriDor.v1_0.VideoMediaActionsElement"));
        setMedia.set("events", events);
        ObjectNode captions = obj("VelriDor.v1_0.ClosedCaptionsStateElement");
        captions.putObject("descriptions").put("ON", "Captions").put("OFF", "Captions");
        captions.putObject("altTexts").put("ON", "Captions on").put("OFF", "Captions off");
        ObjectNode states = obj("VelriDor.v1_0.VideoMediaControlStatesElement");
        states.set("closedCaptions", captions);
        setMedia.set("states", states);
        ObjectNode buffer = method("MelviVo.v1_0.BufferMediaMethod", PLAYBACK_QUEUE);
        buffer.put("mediaId", id);
        buffer.put("videoUri", "pid://" + video.get("titleId").asText());
        ObjectNode play = method("VelriDor.v1_0.PlayVideoMediaMethod", PLAYBACK_QUEUE);
        play.put("mediaId", id);
        methods.add(videoToken("video", id));
        methods.add(setMedia);
        methods.add(buffer);
        methods.add(play);
        methods.add(createAndBind("standard", template("Remote.NowPlayingTemplateInterface.v1_0.NowPlayingTemplate", "video:" + id)));
        return wrap(methods);
    }

    // ---- queue mode and ratings ----

    /** What the stand-in keeps for one listening session: its queue mode and its ratings of tracks. */
    private static final class Session {
        volatile String shuffle = "OFF";
        volatile String repeat = "OFF";
        volatile List<String> shuffled;
        final Map<String, String> ratings = new ConcurrentHashMap<>();
    }

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();

    private Session session(String sessionId) {
        return sessions.computeIfAbsent(sessionId == null ? "" : sessionId, key -> new Session());
    }

    /**
     * The shuffle, repeat and thumbs controls with the session's mode and the item's rating, and
     * the actions the transport sends when one is selected; thumbs for a track only (an episode has no rating).
     */
    private void queueControls(String base, String id, Session session, ObjectNode actions, ObjectNode states, boolean rated) {
        String rating = session.ratings.getOrDefault(id, "NONE");
        states.set("shuffle", toggle("MelviVo.v1_0.ShuffleControlStateElement", session.shuffle, "Shuffle"));
        ObjectNode repeat = obj("MelviVo.v1_0.RepeatControlStateElement");
        repeat.put("state", session.repeat);
        repeat.putObject("descriptions").put("OFF", "Repeat").put("ALL", "Repeat all").put("ONE", "Repeat one");
        repeat.putObject("altTexts").put("OFF", "Repeat off").put("ALL", "Repeat all").put("ONE", "Repeat one");
        states.set("repeat", repeat);
        actions.set("onShuffleOn", list(invoke(base, "setQueueMode", id + "&shuffle=ON", PLAYBACK_QUEUE)));
        actions.set("onShuffleOff", list(invoke(base, "setQueueMode", id + "&shuffle=OFF", PLAYBACK_QUEUE)));
        actions.set("onRepeatAll", list(invoke(base, "setQueueMode", id + "&repeat=ALL", PLAYBACK_QUEUE)));
        actions.set("onRepeatOne", list(invoke(base, "setQueueMode", id + "&repeat=ONE", PLAYBACK_QUEUE)));
        actions.set("onRepeatOff", list(invoke(base, "setQueueMode", id + "&repeat=OFF", PLAYBACK_QUEUE)));
        if (!rated) {
            return;
        }
        states.set("thumbsUp", toggle("MelviVo.v1_0.ThumbsUpControlStateElement", "UP".equals(rating) ? "ON" : "OFF", "Thumbs up"));
        states.set("thumbsDown", toggle("MelviVo.v1_0.ThumbsDownControlStateElement", "DOWN".equals(rating) ? "ON" : "OFF", "Thumbs down"));
        actions.set("onThumbsUp", list(invoke(base, "rateTrack", id + "&rating=UP", PLAYBACK_QUEUE)));
        actions.set("onUndoThumbsUp", list(invoke(base, "rateTrack", id + "&rating=NONE", PLAYBACK_QUEUE)));
        actions.set("onThumbsDown", list(invoke(base, "rateTrack", id + "&rating=DOWN", PLAYBACK_QUEUE)));
        actions.set("onUndoThumbsDown", list(invoke(base, "rateTrack", id + "&rating=NONE", PLAYBACK_QUEUE)));
    }

    /** The transport's more options for a track: its artist's page and its album's page. */
    private ObjectNode trackOptions(String base, JsonNode track) {
        JsonNode album = find("albums", track.get("album").asText());
        JsonNode artist = find("artists", album.get("artist").asText());
        ObjectNode options = obj("MelviVo.v1_0.MediaOptionsElement");
        options.put("description", "More");
        options.put("altText", "More options");
        ObjectNode toArtist = obj("MelviVo.v1_0.MediaOptionElement");
        toArtist.put("description", artist.get("name").asText());
        toArtist.put("altText", "Go to artist");
        toArtist.set("onOptionSelected", list(invoke(base, "showArtistDetailPage", artist.get("id").asText(), TEMPLATE_QUEUE)));
        ObjectNode toAlbum = obj("MelviVo.v1_0.MediaOptionElement");
        toAlbum.put("description", album.get("title").asText());
        toAlbum.put("altText", "Go to album");
        toAlbum.set("onOptionSelected", list(invoke(base, "showCatalogAlbum", album.get("id").asText(), TEMPLATE_QUEUE)));
        options.set("artist", toArtist);
        options.set("album", toAlbum);
        // Now playing v2's More lists the same two.
        options.set("overflowItems", list(menuItem(toArtist, "artist"), menuItem(toAlbum, "album")));
        return options;
    }

    /** A more-options menu item that does what the option does, under its description. */
    private ObjectNode menuItem(ObjectNode option, String icon) {
        ObjectNode item = obj("Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement");
        item.put("label", option.get("description").asText());
        item.put("altLabel", option.get("description").asText());
        item.put("icon", icon);
        item.put("altIcon", icon);
        item.set("onItemSelected", option.get("onOptionSelected"));
        return item;
    }

    /**
     * Now playing v2's like action for the track: the transport's thumbs up, with its state and its
     * actions (thumbs up rates it UP, its undo NONE); its favorite item reads Like, or Liked once liked.
     */
    private ObjectNode likeAction(String id, ObjectNode actions, ObjectNode states) {
        ObjectNode favorite = obj("Remote.DetailTemplateInterface.v3_0.OverflowMenuItemElement");
        favorite.put("label", "Like");
        favorite.put("altLabel", "Liked");
        favorite.put("icon", "favorite");
        favorite.put("altIcon", "favorite");
        favorite.set("onItemSelected", actions.get("onThumbsUp"));
        favorite.set("altOnItemSelected", actions.get("onUndoThumbsUp"));
        ObjectNode like = method("Remote.NowPlayingTemplateInterface.v2_0.SetLikeActionMethod", PLAYBACK_QUEUE);
        like.put("contextMediaId", id);
        like.put("audioCatalogId", id);
        like.put("contextToken", id);
        like.set("thumbsUp", states.get("thumbsUp"));
        like.set("onThumbsUp", actions.get("onThumbsUp"));
        like.set("onUndoThumbsUp", actions.get("onUndoThumbsUp"));
        like.set("favoriteItem", favorite);
        return like;
    }

    private ObjectNode toggle(String iface, String state, String label) {
        ObjectNode toggle = obj(iface);
        toggle.put("state", state);
        toggle.putObject("descriptions").put("ON", label).put("OFF", label);
        toggle.putObject("altTexts").put("ON", label + " on").put("OFF", label + " off");
        return toggle;
    }

    /**
     * Sets the session's shuffle or repeat mode, keeping them apart as the transport does (repeat
     * one turns shuffle off, shuffle on ends repeat one), and sends the item's states again.
     */
    private String setQueueMode(String base, ArrayNode methods, String id, JsonNode body, Session session) {
        String shuffle = text(body, "shuffle");
        String repeat = text(body, "repeat");
        if (shuffle != null) {
            if (!shuffle.matches("ON|OFF")) {
                return null;
            }
            session.shuffle = shuffle;
            session.shuffled = null;
            if ("ON".equals(shuffle) && "ONE".equals(session.repeat)) {
                session.repeat = "OFF";
            }
        } else if (repeat != null && repeat.matches("ALL|ONE|OFF")) {
            session.repeat = repeat;
            if ("ONE".equals(repeat)) {
                session.shuffle = "OFF";
            }
        } else {
            return null;
        }
        return play(base, methods, id, session, false);
    }

    /** Stores the session's rating of the track (UP, DOWN or NONE) and sends its states again. */
    private String rateTrack(String base, ArrayNode methods, String id, String rating, Session session) {
        if (find("tracks", id) == null || rating == null || !rating.matches("UP|DOWN|NONE")) {
            return null;
        }
        if ("NONE".equals(rating)) {
            session.ratings.remove(id);
        } else {
            session.ratings.put(id, rating);
        }
        return play(base, methods, id, session, false);
    }

    // ---- shapes ----

    private ObjectNode obj(String iface) {
        ObjectNode node = mapper.createObjectNode();
        node.put("interface", iface);
        return node;
    }

    private ObjectNode method(String iface, String queueId) {
        ObjectNode method = obj(iface);
        ObjectNode queue = obj("ValdeRen.v1_0.SingleThreadedQueue");
        queue.put("id", queueId);
        method.set("queue", queue);
        return method;
    }

    private ObjectNode template(String iface, String id) {
        ObjectNode template = obj(iface);
        template.put("id", id);
        return template;
    }

    private ObjectNode createAndBind(String screenMode, ObjectNode template) {
        ObjectNode method = method("WeldeRio.v1_0.CreateAndBindTemplateMethod", TEMPLATE_QUEUE);
        method.put("screenMode", screenMode);
        method.set("template", template);
        return method;
    }

    private ObjectNode invoke(String base, String endpoint, String id, String queueId, String... clientInformation) {
        ObjectNode method = method("IxriRen.v1_0.InvokeHttpSkillMethod", queueId);
        method.put("url", base + "/api/" + endpoint + (id == null ? "" : "?id=" + id));
        ArrayNode info = method.putArray("clientInformation");
        for (String name : clientInformation) {
            info.add(name);
        }
        return method;
    }

    private ArrayNode list(ObjectNode... nodes) {
        ArrayNode array = mapper.createArrayNode();
        for (ObjectNode node : nodes) {
            array.add(node);
        }
        return array;
    }

    private static String image(String base, String id) {
        return base + "/images/" + id + ".png";
    }

    private static String minutes(int seconds) {
        return (seconds / 60) + " min";
    }

    private JsonNode find(String kind, String id) {
        if (id == null) {
            return null;
        }
        for (JsonNode entry : catalog.get(kind)) {
            if (id.equals(entry.get("id").asText())) {
                return entry;
            }
        }
        return null;
    }

    private static String text(JsonNode body, String key) {
        JsonNode value = body == null ? null : body.get(key);
        return value == null || value.isNull() ? null : value.asText();
    }

    /** The keyword comes as a plain parameter or inside the keyword client information's JSON. */
    private String keyword(JsonNode body) {
        String raw = text(body, "keyword");
        if (raw == null || !raw.trim().startsWith("{")) {
            return raw;
        }
        try {
            return mapper.readTree(raw).path("keyword").asText(null);
        } catch (IOException e) {
            return null;
        }
    }
}
