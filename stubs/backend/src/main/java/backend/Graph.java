// GraphQL engine of the replacement backend: loads the app's schema SDL and wires every field
// generically (registered resolvers by Type.field, else the value under the field's name in the
// parent map; unknown fields are null).
package backend;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLUnionType;
import graphql.schema.GraphQLInterfaceType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.ScalarInfo;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class Graph {
    /** A field resolver: computes the field's value from the request. */
    public interface F {
        Object get(DataFetchingEnvironment env) throws Exception;
    }

    public static final DateTimeFormatter TIMESTAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    private final Map<String, F> resolvers = new HashMap<>();
    private GraphQL graphQL;
    private GraphQLSchema schema;

    public void register(String typeAndField, F f) {
        resolvers.put(typeAndField, f);
    }

    public F resolverOrNull(String typeAndField) {
        F f = resolvers.get(typeAndField);
        return f == null ? env -> null : f;
    }

    public GraphQLSchema schema() {
        return schema;
    }

    public void load(Path sdl) throws Exception {
        TypeDefinitionRegistry reg = new SchemaParser().parse(Files.readString(sdl));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Generic());
        reg.scalars().forEach((name, def) -> {
            if (!ScalarInfo.isGraphqlSpecifiedScalar(name)) {
                wiring.scalar(GraphQLScalarType.newScalar().name(name).coercing(new AnyScalar(name)).build());
            }
        });
        schema = new SchemaGenerator().makeExecutableSchema(reg, wiring.build());
        graphQL = GraphQL.newGraphQL(schema).defaultDataFetcherExceptionHandler(new Errors()).build();
    }

    /** Runs one request and returns the {data, errors} answer. */
    public Map<String, Object> execute(Ctx ctx, String query, String operationName, Map<String, Object> variables) {
        ExecutionInput in = ExecutionInput.newExecutionInput()
                .query(query == null ? "" : query)
                .operationName(operationName)
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("ctx", ctx))
                .build();
        ExecutionResult r = graphQL.execute(in);
        Map<String, Object> spec = new LinkedHashMap<>(r.toSpecification());
        Object errors = spec.get("errors");
        if (errors instanceof List<?> list) {
            List<Object> fixed = new ArrayList<>();
            for (Object o : list) {
                @SuppressWarnings("unchecked")
                Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) o);
                @SuppressWarnings("unchecked")
                Map<String, Object> ext = e.get("extensions") instanceof Map<?, ?> m
                        ? new LinkedHashMap<>((Map<String, Object>) m) : new LinkedHashMap<>();
                ext.putIfAbsent("status", 400);
                ext.putIfAbsent("localizedDescription", ctx.t("gen_general_error"));
                e.put("extensions", ext);
                fixed.add(e);
            }
            spec.put("errors", fixed);
        }
        if (!spec.containsKey("data")) spec.put("data", null);
        return spec;
    }

    public static Ctx ctx(DataFetchingEnvironment env) {
        GraphQLContext c = env.getGraphQlContext();
        return c.get("ctx");
    }

    private class Generic implements WiringFactory {
        @Override
        public boolean providesDataFetcher(FieldWiringEnvironment environment) {
            return true;
        }

        @Override
        public DataFetcher<?> getDataFetcher(FieldWiringEnvironment environment) {
            return env -> {
                String field = env.getField().getName();
                GraphQLType parent = env.getParentType();
                String typeName = ((GraphQLObjectType) parent).getName();
                GraphQLSchema s = env.getGraphQLSchema();
                if (s.getQueryType() != null && typeName.equals(s.getQueryType().getName())) typeName = "Query";
                else if (s.getMutationType() != null && typeName.equals(s.getMutationType().getName())) typeName = "Mutation";
                F f = resolvers.get(typeName + "." + field);
                if (f != null) return f.get(env);
                Object src = env.getSource();
                if (src instanceof Map<?, ?> m) {
                    Object v = m.get(field);
                    if (v instanceof F fv) return fv.get(env);
                    return v;
                }
                return null;
            };
        }

        @Override
        public boolean providesTypeResolver(InterfaceWiringEnvironment environment) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) {
            return Graph::resolveType;
        }

        @Override
        public boolean providesTypeResolver(UnionWiringEnvironment environment) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(UnionWiringEnvironment environment) {
            return Graph::resolveType;
        }
    }

    private static GraphQLObjectType resolveType(graphql.TypeResolutionEnvironment env) {
        Object o = env.getObject();
        GraphQLSchema s = env.getSchema();
        List<GraphQLObjectType> possible = new ArrayList<>();
        if (env.getFieldType() instanceof GraphQLUnionType u) {
            u.getTypes().forEach(t -> possible.add((GraphQLObjectType) t));
        } else if (env.getFieldType() instanceof GraphQLInterfaceType i) {
            possible.addAll(s.getImplementations(i));
        }
        if (o instanceof Map<?, ?> m) {
            Object name = m.get("__typename");
            if (name != null) {
                for (GraphQLObjectType t : possible) if (t.getName().equals(name)) return t;
            }
            // No type of that name: take the possible type whose fields best cover the map.
            GraphQLObjectType best = null;
            int bestScore = -1;
            for (GraphQLObjectType t : possible) {
                int score = 0;
                for (Object k : m.keySet()) if (t.getFieldDefinition(k.toString()) != null) score++;
                if (score > bestScore) {
                    best = t;
                    bestScore = score;
                }
            }
            return best;
        }
        return possible.isEmpty() ? null : possible.get(0);
    }

    private static class Errors implements DataFetcherExceptionHandler {
        @Override
        public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(DataFetcherExceptionHandlerParameters p) {
            Throwable t = p.getException();
            while (t.getCause() != null && !(t instanceof ApiError)) t = t.getCause();
            Ctx ctx = ctx(p.getDataFetchingEnvironment());
            Map<String, Object> ext = new LinkedHashMap<>();
            String message;
            if (t instanceof ApiError a) {
                message = ctx.t(a.key);
                ext.put("status", a.status);
                ext.put("code", a.key);
            } else {
                t.printStackTrace();
                message = ctx.t("gen_general_error");
                ext.put("status", 500);
            }
            ext.put("localizedDescription", message);
            var error = GraphqlErrorBuilder.newError(p.getDataFetchingEnvironment())
                    .message(message).extensions(ext).build();
            return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error).build());
        }
    }

    /** Any custom scalar: JSON, URL, ID-like strings, Date, BigInt; Timestamp with millis and offset. */
    private static class AnyScalar implements Coercing<Object, Object> {
        private final String name;

        AnyScalar(String name) {
            this.name = name;
        }

        @Override
        public Object serialize(Object v, GraphQLContext c, Locale l) {
            if (v instanceof Instant i) return TIMESTAMP.format(i);
            if ("Timestamp".equals(name) && v instanceof Number n) return TIMESTAMP.format(Instant.ofEpochMilli(n.longValue()));
            if (v instanceof java.time.LocalDate d) return d.toString();
            return v;
        }

        @Override
        public Object parseValue(Object v, GraphQLContext c, Locale l) {
            return v;
        }

        @Override
        public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
            return literal(v, vars);
        }

        private static Object literal(Value<?> v, CoercedVariables vars) {
            if (v instanceof StringValue s) return s.getValue();
            if (v instanceof IntValue i) {
                BigInteger b = i.getValue();
                return b.bitLength() < 32 ? (Object) b.intValue() : (Object) b.longValue();
            }
            if (v instanceof FloatValue f) {
                BigDecimal d = f.getValue();
                return d.doubleValue();
            }
            if (v instanceof BooleanValue b) return b.isValue();
            if (v instanceof EnumValue e) return e.getName();
            if (v instanceof NullValue) return null;
            if (v instanceof VariableReference r) return vars == null ? null : vars.get(r.getName());
            if (v instanceof ArrayValue a) {
                List<Object> out = new ArrayList<>();
                for (Value<?> x : a.getValues()) out.add(literal(x, vars));
                return out;
            }
            if (v instanceof ObjectValue o) {
                Map<String, Object> out = new LinkedHashMap<>();
                for (ObjectField f : o.getObjectFields()) out.put(f.getName(), literal(f.getValue(), vars));
                return out;
            }
            return null;
        }
    }
}
