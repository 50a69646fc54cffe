/*
 * Builds backend answers as JSON strings from two helpers and reads them into Response with
 * Mappers.mapper(). item makes a gallery card whose selection calls a URL, and home wraps those
 * cards in the first tab of a chrome template. One test walks the read model by casting each node
 * to its concrete class, then checks that the written JSON keeps every "interface" id and reads
 * back equal. The other tests check three things: a wrong type id, a missing required value or an
 * empty chrome template makes the whole read throw, and ClientInformation subclasses read with or
 * without their fields.
 */
package com.amazon.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import CoreInterface.v1_0.ClientInformation;
import CoreInterface.v1_0.Response;
import IxriRen.v1_0.InvokeHttpSkillMethod;
import Podcast.Web.CompletedInterface.CompletedLastSyncTimeClientInformation;
import Remote.AppStateClientInformation;
import Remote.ChromeTemplateInterface.v4_0.ChromeTemplate;
import Remote.GalleryTemplateInterface.v3_0.GalleryTemplate;
import Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement;
import Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement;
import WeldeRio.v1_0.CreateAndBindTemplateMethod;

import com.amazon.music.Mappers;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

import org.junit.Test;

/**
 * The backend's answer read into the model through the app's mapper and CoreResolver, and written
 * back with the same "interface" ids.
 */
public class CoreResolverTest {
    /**
     * The queue object shared by every method in these answers; the tests read its id "template"
     * back from both the outer method and each card's call.
     */
    private static final String QUEUE = "{\"interface\":\"ValdeRen.v1_0.SingleThreadedQueue\",\"id\":\"template\"}";

    private static String item(String title, String url) {
        return "{\"interface\":\"Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement\","
                + "\"primaryText\":\"" + title + "\",\"image\":\"https://img/" + title + ".jpg\","
                + "\"onItemSelected\":[{\"interface\":\"IxriRen.v1_0.InvokeHttpSkillMethod\","
                + "\"url\":\"" + url + "\",\"queue\":" + QUEUE + "}]}";
    }

    /**
     * Places the items at
     * methods[0].template.home.horizontalTabs[0].createAndBind.widgets[0].items, which is the path
     * the first test casts its way down.
     */
    private static String home(String items) {
        return "{\"methods\":[{\"interface\":\"WeldeRio.v1_0.CreateAndBindTemplateMethod\",\"queue\":" + QUEUE + ","
                + "\"screenMode\":\"standard\",\"template\":{\"interface\":\"Remote.ChromeTemplateInterface.v4_0.ChromeTemplate\","
                + "\"id\":\"chrome\",\"home\":{\"interface\":\"Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElementsCollection\","
                + "\"collectionName\":\"Home\",\"horizontalTabs\":[{\"interface\":\"Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement\","
                + "\"altText\":\"Home\",\"createAndBind\":{\"interface\":\"Remote.GalleryTemplateInterface.v3_0.GalleryTemplate\","
                + "\"id\":\"home\",\"widgets\":[{\"interface\":\"Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement\","
                + "\"primaryHeader\":\"New releases\",\"items\":[" + items + "]}]}}]}}}]}";
    }

    @Test
    public void backendAnswerReadsIntoTheModelAndWritesBackWithItsInterfaceIds() throws Exception {
        // Two cards, so the second one at index 1 can be told apart from the first by its url
        // ending in id=b.
        String json = home(item("A", "https://api/showCatalogAlbum?id=a") + "," + item("B", "https://api/showCatalogAlbum?id=b"));

        // Each object's "interface" id selects the class it is read into, so a wrong cast below
        // would mean an id was mapped to another class.
        Response response = Mappers.mapper().readValue(json, Response.class);

        CreateAndBindTemplateMethod method = (CreateAndBindTemplateMethod) response.methods().get(0);
        // This is the method's own queue; the card's call carries a separate queue with the same
        // id, which is checked further down.
        assertEquals("template", method.queue().id());
        ChromeTemplate chrome = (ChromeTemplate) method.template();
        GalleryTemplate gallery = (GalleryTemplate) chrome.home().horizontalTabs().get(0).createAndBind();
        VisualShovelerElement row = (VisualShovelerElement) gallery.widgets().get(0);
        assertEquals(2, row.items().size());
        SquareVerticalItemElement second = (SquareVerticalItemElement) row.items().get(1);
        // onItemSelected is a list of methods, and this card's only entry is the HTTP call.
        InvokeHttpSkillMethod open = (InvokeHttpSkillMethod) second.onItemSelected().get(0);
        assertEquals("https://api/showCatalogAlbum?id=b", open.url());
        assertEquals("template", open.queue().id());

        // Written to a string and parsed as a tree, so the checks look at the raw field names
        // rather than at the model's getters.
        JsonNode written = Mappers.mapper().readTree(Mappers.mapper().writeValueAsString(response));
        JsonNode m = written.get("methods").get(0);
        // Every level of the tree is checked for its "interface" field, from the method down to
        // the card's call, so writing keeps each type id that reading needs.
        assertEquals("WeldeRio.v1_0.CreateAndBindTemplateMethod", m.get("interface").asText());
        assertEquals("ValdeRen.v1_0.SingleThreadedQueue", m.get("queue").get("interface").asText());
        JsonNode t = m.get("template");
        assertEquals("Remote.ChromeTemplateInterface.v4_0.ChromeTemplate", t.get("interface").asText());
        JsonNode tab = t.get("home").get("horizontalTabs").get(0);
        assertEquals("Remote.ChromeTemplateInterface.v4_0.ChromeTemplateIconShardElement", tab.get("interface").asText());
        JsonNode shoveler = tab.get("createAndBind").get("widgets").get(0);
        assertEquals("Remote.GalleryTemplateInterface.v3_0.VisualShovelerElement", shoveler.get("interface").asText());
        JsonNode writtenItem = shoveler.get("items").get(1);
        assertEquals("Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement", writtenItem.get("interface").asText());
        assertEquals("IxriRen.v1_0.InvokeHttpSkillMethod", writtenItem.get("onItemSelected").get(0).get("interface").asText());

        // Reading the written JSON again must give an object equal to the first read, which holds
        // only if the model classes compare by value.
        assertEquals(response, Mappers.mapper().readValue(written.toString(), Response.class));
    }

    @Test
    public void typeIdsThatNameNoModelClassOfTheExpectedKindAreRefused() throws Exception {
        // Only the id of the card's call is swapped, and every other id stays valid, so any
        // failure points at that one field.
        String unknown = home(item("A", "u")).replace("IxriRen.v1_0.InvokeHttpSkillMethod", "IxriRen.v1_0.NoSuchMethod");
        // An element's id where a method is expected, and a class outside the model.
        String element = home(item("A", "u")).replace("IxriRen.v1_0.InvokeHttpSkillMethod",
                "Remote.GalleryTemplateInterface.v3_0.SquareVerticalItemElement");
        // A JDK class name must be refused just like the other two ids, rather than read into that
        // class.
        String foreign = home(item("A", "u")).replace("IxriRen.v1_0.InvokeHttpSkillMethod", "java.lang.Thread");
        for (String json : new String[] {unknown, element, foreign}) {
            try {
                Mappers.mapper().readValue(json, Response.class);
                // Reached only if the read succeeded; it fails the test with the offending JSON in
                // the message.
                fail("read " + json);
            } catch (InvalidTypeIdException e) {
                // The base type is the slot's declared type, CoreInterface.v1_0.Method, which
                // shows that all three answers fail at the method slot.
                assertEquals("CoreInterface.v1_0.Method", e.getBaseType().getRawClass().getName());
            }
        }
    }

    @Test
    public void missingRequiredValuesAndBrokenRulesFailTheWholeAnswer() throws Exception {
        // Removes the url field together with its trailing comma, so the JSON stays well-formed
        // and only the missing value can fail the read.
        String noUrl = home(item("A", "u")).replace("\"url\":\"u\",", "");
        try {
            Mappers.mapper().readValue(noUrl, Response.class);
            fail();
        } catch (JsonMappingException e) {
            // The message must name the missing property in brackets. It is also passed as the
            // assertion message, so a failure shows it.
            assertTrue(e.getMessage(), e.getMessage().contains("[url]"));
        }
        // A chrome template must hold at least one shard.
        String noShard = "{\"methods\":[{\"interface\":\"WeldeRio.v1_0.CreateAndBindTemplateMethod\",\"queue\":" + QUEUE
                + ",\"template\":{\"interface\":\"Remote.ChromeTemplateInterface.v4_0.ChromeTemplate\",\"id\":\"chrome\"}}]}";
        // This template carries only its interface and id, so no shard is present, yet the JSON is
        // still valid.
        try {
            Mappers.mapper().readValue(noShard, Response.class);
            fail();
        } catch (JsonMappingException e) {
            // A broken rule also surfaces as a JsonMappingException, the same type that
            // InvalidTypeIdException extends, so callers catch one exception type for every kind
            // of failure.
            assertTrue(e.getMessage(), e.getMessage().contains("at least one non-null shard"));
        }
    }

    @Test
    public void clientInformationReadsWithItsValuesAndAnAbsentOneAsNull() throws Exception {
        // Read against the base ClientInformation type, so the interface id alone picks the
        // subclass.
        ClientInformation completed = Mappers.mapper().readValue("{\"interface\":"
                + "\"Podcast.Web.CompletedInterface.CompletedLastSyncTimeClientInformation\",\"lastSyncTime\":1234}", ClientInformation.class);
        // The number 1234 is read into a Long field, so it is compared with Long.valueOf(1234) for
        // boxed equality.
        assertEquals(Long.valueOf(1234), ((CompletedLastSyncTimeClientInformation) completed).lastSyncTime);

        ClientInformation appState = Mappers.mapper().readValue("{\"interface\":\"Remote.AppStateClientInformation\"}", ClientInformation.class);
        // No field is given, so the absent value stays null rather than defaulting to false.
        assertNull(((AppStateClientInformation) appState).isAppInBackground());
    }
}
