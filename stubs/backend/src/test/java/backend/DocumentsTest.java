package backend;

import static org.junit.Assert.assertTrue;

import graphql.language.Definition;
import graphql.language.Document;
import graphql.language.FragmentDefinition;
import graphql.language.FragmentSpread;
import graphql.language.Node;
import graphql.language.OperationDefinition;
import graphql.parser.Parser;
import graphql.schema.GraphQLSchema;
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
import java.util.stream.Stream;
import org.junit.Assume;
import org.junit.Test;

/** Every operation the app sends (src/main/graphql/**.graphql) must validate against the schema the backend serves. */
public class DocumentsTest {
    @Test
    public void everyDocumentValidatesAgainstTheSchema() throws Exception {
        Path schemaFile = Main.findSchema();
        Assume.assumeTrue(Files.exists(schemaFile));
        Graph graph = new Graph();
        graph.load(schemaFile);
        GraphQLSchema schema = graph.schema();
        Path root = schemaFile.getParent();
        List<String> failures = new ArrayList<>();
        int ops = 0;
        // Each top folder (ca/, com/) is its own set of documents: fragments resolve within it.
        try (Stream<Path> tops = Files.list(root)) {
            for (Path top : tops.filter(Files::isDirectory).toList()) {
                Map<String, FragmentDefinition> fragments = new LinkedHashMap<>();
                Map<OperationDefinition, Path> operations = new LinkedHashMap<>();
                try (Stream<Path> files = Files.walk(top)) {
                    for (Path f : files.filter(p -> p.toString().endsWith(".graphql")).toList()) {
                        Document d = Parser.parse(Files.readString(f));
                        for (Definition<?> def : d.getDefinitions()) {
                            if (def instanceof FragmentDefinition fd) fragments.put(fd.getName(), fd);
                            else if (def instanceof OperationDefinition od) operations.put(od, f);
                        }
                    }
                }
                for (Map.Entry<OperationDefinition, Path> e : operations.entrySet()) {
                    ops++;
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
                    Document doc = Document.newDocument().definitions(defs).build();
                    for (ValidationError err : new Validator().validateDocument(schema, doc, Locale.ENGLISH)) {
                        failures.add(root.relativize(e.getValue()) + ": " + err.getMessage());
                    }
                }
            }
        }
        assertTrue(ops > 0);
        assertTrue(failures.size() + " mismatches:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
