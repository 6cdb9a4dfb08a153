// Stand-in for the Realm library (io.realm), whose real engine needs Android-only native code:
// a query over the stored objects of one class (or over a RealmList), reading fields by reflection.
// rawPredicate understands comparisons joined by AND and SUBQUERY(list, $x, ...).@count.
package io.realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Realm's own RealmQuery checks on each call that its Realm is still open and is used on the
 * thread that opened it, and throws IllegalStateException when it is not. This stub makes neither
 * check, so a query built on a closed Realm or on another thread still runs.
 */
public class RealmQuery<E> {
  final Realm realm;
  final Realm.Store store;
  final Class<?> clazz;
  private final Supplier<List<E>> source;
  private Predicate<Object> filter = o -> !(o instanceof RealmObject) || ((RealmObject) o).isValid();
  private Comparator<Object> order;

  RealmQuery(Realm realm, Realm.Store store, Class<?> clazz, Supplier<List<E>> source) {
    this.realm = realm;
    this.store = store;
    this.clazz = clazz;
    this.source = source;
  }

  public RealmQuery<E> equalTo(String fieldName, String value) {
    filter = filter.and(o -> Objects.equals(Realm.Store.get(o, fieldName), value));
    return this;
  }

  public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
    filter = filter.and(o -> {
      Date field = (Date) Realm.Store.get(o, fieldName);
      return field != null && !field.before(value);
    });
    return this;
  }

  public RealmQuery<E> lessThan(String fieldName, Date value) {
    filter = filter.and(o -> {
      Date field = (Date) Realm.Store.get(o, fieldName);
      return field != null && field.before(value);
    });
    return this;
  }

  /**
   * Realm's query language also accepts OR, but here an OR after a complete term stops parse()
   * with IllegalArgumentException ("Unexpected OR") rather than widening the match.
   */
  public RealmQuery<E> rawPredicate(String predicate, Object... arguments) {
    filter = filter.and(new Parser(predicate, arguments).parse());
    return this;
  }

  public RealmQuery<E> sort(String fieldName) {
    return sort(fieldName, Sort.ASCENDING);
  }

  public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
    Comparator<Object> byField = Comparator.comparing(o -> Realm.Store.get(o, fieldName),
      Comparator.nullsFirst(RealmQuery::compare));
    order = sortOrder == Sort.ASCENDING ? byField : byField.reversed();
    return this;
  }

  public RealmResults<E> findAll() {
    return new RealmResults<>(this);
  }

  /** The results are usable at once; their listeners are told when the main looper runs. */
  public RealmResults<E> findAllAsync() {
    // Realm refuses to start an async query on a thread that cannot deliver notifications (one
    // without a Looper) and throws IllegalStateException. This stub posts the notification
    // whatever the calling thread.
    RealmResults<E> results = findAll();
    Realm.post(results::notifyListeners);
    return results;
  }

  public E findFirst() {
    List<E> rows = evaluate();
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** With no match this is an empty object that is not valid; listeners run on the main looper. */
  @SuppressWarnings("unchecked")
  public E findFirstAsync() {
    E first = findFirst();
    if (first == null) {
      RealmObject empty = Realm.Store.newInstance(clazz);
      empty.store = store;
      empty.deleted = true;
      first = (E) empty;
    }
    Realm.post(((RealmObject) first)::notifyListeners);
    return first;
  }

  List<E> evaluate() {
    List<E> rows = source.get().stream().filter(filter).collect(Collectors.toList());
    if (order != null) rows.sort(order);
    return rows;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static int compare(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    return ((Comparable) a).compareTo(b);
  }

  private static boolean test(Object a, String operator, Object b) {
    boolean equal = a instanceof Number && b instanceof Number ? compare(a, b) == 0 : Objects.equals(a, b);
    if (operator.equals("=") || operator.equals("==")) return equal;
    if (operator.equals("!=")) return !equal;
    if (a == null || b == null) return false;
    int c = compare(a, b);
    return operator.equals("<") ? c < 0 : operator.equals("<=") ? c <= 0 : operator.equals(">") ? c > 0 : c >= 0;
  }

  /** Parses the query language subset the app writes. */
  private static final class Parser {
    private static final Pattern TOKEN = Pattern.compile(
      "\\s*(\\d{4}-\\d{1,2}-\\d{1,2}@\\d{1,2}:\\d{1,2}:\\d{1,2}|'[^']*'|\"[^\"]*\"|==|!=|<=|>=|&&|[=<>(),]|[^\\s=<>!(),&]+)");
    private final List<String> tokens = new ArrayList<>();
    private final Object[] arguments;
    private int position;

    Parser(String predicate, Object[] arguments) {
      this.arguments = arguments;
      Matcher m = TOKEN.matcher(predicate);
      while (m.lookingAt()) {
        tokens.add(m.group(1));
        m.region(m.end(), predicate.length());
      }
      if (!predicate.substring(m.regionStart()).trim().isEmpty()) {
        throw new IllegalArgumentException("Cannot parse query: " + predicate);
      }
    }

    Predicate<Object> parse() {
      Predicate<Object> p = and(null);
      if (position != tokens.size()) throw new IllegalArgumentException("Unexpected " + tokens.get(position));
      return p;
    }

    private Predicate<Object> and(String variable) {
      Predicate<Object> p = term(variable);
      while (position < tokens.size() && (tokens.get(position).equalsIgnoreCase("AND") || tokens.get(position).equals("&&"))) {
        position++;
        p = p.and(term(variable));
      }
      return p;
    }

    private Predicate<Object> term(String variable) {
      String first = next();
      if (first.equals("(")) {
        Predicate<Object> inner = and(variable);
        expect(")");
        return inner;
      }
      if (first.equalsIgnoreCase("SUBQUERY")) {
        expect("(");
        String list = next();
        expect(",");
        String element = next();
        expect(",");
        Predicate<Object> inner = and(element);
        expect(")");
        expect(".@count");
        String operator = next();
        Object count = value(next());
        return o -> {
          Collection<?> rows = (Collection<?>) Realm.Store.get(o, list);
          long n = rows == null ? 0 : rows.stream().filter(inner).count();
          return test(n, operator, count);
        };
      }
      String field = variable != null && first.startsWith(variable + ".") ? first.substring(variable.length() + 1) : first;
      String operator = next();
      Object value = value(next());
      return o -> test(Realm.Store.get(o, field), operator, value);
    }

    private Object value(String token) {
      if (token.startsWith("$")) return arguments[Integer.parseInt(token.substring(1))];
      if (token.startsWith("'") || token.startsWith("\"")) return token.substring(1, token.length() - 1);
      if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false")) return Boolean.valueOf(token);
      if (token.equalsIgnoreCase("null")) return null;
      if (token.contains("@")) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd@H:m:s");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        format.setLenient(false);
        try {
          return format.parse(token);
        } catch (ParseException e) {
          throw new IllegalArgumentException("Bad timestamp " + token, e);
        }
      }
      return Double.valueOf(token);
    }

    private String next() {
      if (position >= tokens.size()) throw new IllegalArgumentException("Query ends too early");
      return tokens.get(position++);
    }

    private void expect(String token) {
      String found = next();
      if (!found.equals(token)) throw new IllegalArgumentException("Expected " + token + " but found " + found);
    }
  }
}
