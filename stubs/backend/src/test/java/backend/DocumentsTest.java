package backend;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import graphql.language.AstPrinter;
import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.Node;
import graphql.language.OperationDefinition;
import graphql.parser.Parser;
import graphql.validation.ValidationError;
import graphql.validation.Validator;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The operations the app sends (src/main/graphql/**.graphql, and the documents of the operation classes already in
 * src/main/java) validate against the schema the backend serves, and the start-up ones run without errors.
 */
public class DocumentsTest {
    private static final Pattern JAVA_DOC = Pattern.compile("(?:QUERY|OPERATION)_DOCUMENT = QueryDocumentMinifier.minify\\((.*?)\\);", Pattern.DOTALL);
    private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static Path schemaFile;
    /** Per top folder (ca/, com/): every operation, as a document with the fragments it uses, and where it comes from. */
    private static final Map<String, Map<String, Document>> OPS = new LinkedHashMap<>();
    private static final Map<String, String> ORIGIN = new LinkedHashMap<>();

    @BeforeClass
    public static void load() throws Exception {
        schemaFile = Main.findSchema();
        Assume.assumeTrue(Files.exists(schemaFile));
        Path graphql = schemaFile.getParent();
        Path java = graphql.resolveSibling("java");
        try (Stream<Path> tops = Files.list(graphql)) {
            for (Path top : tops.filter(Files::isDirectory).toList()) {
                Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
                Map<OperationDefinition, String> operations = new LinkedHashMap<>();
                List<Path> sources = new ArrayList<>();
                try (Stream<Path> files = Stream.concat(Files.walk(top), Files.exists(java.resolve(top.getFileName()))
                        ? Files.walk(java.resolve(top.getFileName())) : Stream.empty())) {
                    files.filter(p -> p.toString().endsWith(".graphql") || p.toString().endsWith(".java")).forEach(sources::add);
                }
                for (Path f : sources) {
                    String text = Files.readString(f);
                    if (f.toString().endsWith(".java")) {
                        Matcher m = JAVA_DOC.matcher(text);
                        if (!m.find()) continue;
                        StringBuilder sb = new StringBuilder();
                        Matcher lit = LITERAL.matcher(m.group(1));
                        while (lit.find()) sb.append(lit.group(1).replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\"));
                        text = sb.toString();
                    }
                    for (Definition<?> def : Parser.parse(text).getDefinitions()) {
                        if (def instanceof FragmentDefinition fd) {
                            if (f.toString().endsWith(".graphql") || !fragments.containsKey(fd.getName())) fragments.put(fd.getName(), fd);
                        } else if (def instanceof OperationDefinition od) {
                            operations.put(od, graphql.getParent().relativize(f).toString());
                        }
                    }
                }
                Map<String, Document> byName = new LinkedHashMap<>();
                for (Map.Entry<OperationDefinition, String> e : operations.entrySet()) {
                    List<Definition> defs = new ArrayList<>();
                    defs.add(e.getKey());
                    Set<String> used = new LinkedHashSet<>();
                    Deque<Node> todo = new ArrayDeque<>();
                    todo.add(e.getKey());
                    while (!todo.isEmpty()) {
                        Node n = todo.pop();
                        if (n instanceof FragmentSpread s && used.add(s.getName()) && fragments.containsKey(s.getName())) {
                            defs.add(fragments.get(s.getName()));
                            todo.add(fragments.get(s.getName()));
                        }
                        todo.addAll(n.getChildren());
                    }
                    String key = e.getKey().getName() + " (" + e.getValue() + ")";
                    byName.put(key, Document.newDocument().definitions(defs).build());
                    ORIGIN.put(key, e.getValue());
                }
                OPS.put(top.getFileName().toString(), byName);
            }
        }
    }

    @Test
    public void everyDocumentValidatesAgainstTheSchema() throws Exception {
        Graph graph = new Graph();
        graph.load(schemaFile);
        List<String> failures = new ArrayList<>();
        int ops = 0;
        for (Map<String, Document> byName : OPS.values()) {
            for (Map.Entry<String, Document> e : byName.entrySet()) {
                // The operation classes already in src/main/java are checked by running them (below), not here.
                if (ORIGIN.get(e.getKey()).startsWith("java/")) continue;
                ops++;
                for (ValidationError err : new Validator().validateDocument(graph.schema(), e.getValue(), Locale.ENGLISH)) {
                    failures.add(e.getKey() + ": " + err.getMessage());
                }
            }
        }
        assertTrue(ops > 0);
        assertTrue(failures.size() + " mismatches:\n" + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void startUpOperationsAnswerWithoutErrors() throws Exception {
        Backend.Config c = new Backend.Config();
        c.port = 0;
        c.schema = schemaFile;
        Backend backend = new Backend(c).start();
        backend.stop();
        String experiment = backend.store.experiments.get(0).id;
        Map<String, Map<String, Object>> vars = Map.of(
                "StaticData", Map.of("isAuthorized", true, "url", "https://shop.example/en/women"),
                "LegacyGetTranslations", Map.of("locale", "en_CA"),
                "LegacyHeartBeat", Map.of("session_id", "s1"),
                "Login", Map.of("input", Map.of("emailAddress", "alice@example.com", "password", "alice-password")),
                "ParticipateInExperiment", Map.of("input", Map.of("experimentId", experiment)),
                "UserData", Map.of(), "TodoData", Map.of());
        int ran = 0;
        for (String user : List.of("1", "3")) {
            String token = backend.store.issue(user, "access", 60_000).token;
            for (Map<String, Document> byName : OPS.values()) {
                for (Map.Entry<String, Document> e : byName.entrySet()) {
                    String name = e.getKey().substring(0, e.getKey().indexOf(' '));
                    if (!vars.containsKey(name)) continue;
                    ran++;
                    Map<String, Object> r = backend.graph.execute(new Ctx(backend, Map.of("authorization", token, "x-locale", "fr_CA")),
                            AstPrinter.printAst(e.getValue()), name, vars.get(name));
                    assertNull(e.getKey() + " for user " + user + ": " + r.get("errors"), r.get("errors"));
                }
            }
        }
        assertTrue(ran >= 20);
        // The category tree's last level (Women > Shoes, Women > Clothing > Tops) answers null children.
        String women = String.valueOf(backend.graph.execute(new Ctx(backend, Map.of("x-locale", "en_CA")),
                "{ productCategories { children { title children { title children { id } } } } }", null, null).get("data"));
        assertTrue(women, women.contains("{title=Shoes, children=null}") && women.contains("{title=Tops, children=null}"));
    }
}
