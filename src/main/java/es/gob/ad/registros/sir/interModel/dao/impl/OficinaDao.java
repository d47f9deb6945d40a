/*
 * Looks offices up by code, optionally hiding blocked ones, and lists them whole or filtered and
 * paged. The filtered list goes through the base filtro, criteria and listar.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IOficinaDao;
import es.gob.ad.registros.sir.interModel.dao.base.Dao;
import es.gob.ad.registros.sir.interModel.dao.metadata.DaoName;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * The Class OficinaDao.
 */
@Repository(DaoName.OFICINA_DAO)
public class OficinaDao extends Dao<Oficina, String> implements IOficinaDao {

	/** Valor de itBloqueo de una oficina bloqueada. */
	private static final Integer BLOQUEADA = 1;

	public OficinaDao() {
		super(Oficina.class);
	}

	@Override
	public boolean isOficina(String cdOficina) {
		return getOficina(cdOficina) != null;
	}

	@Override
	public boolean isOficina(String cdOficina, boolean checkBlock) {
		return getOficina(cdOficina, checkBlock) != null;
	}

	@Override
	public Oficina getOficina(String cdOficina, boolean checkBlock) {
		Oficina oficina = get(cdOficina);
		// With checkBlock false any office is returned; with true, only an itBloqueo equal to 1
		// hides it.
		return oficina != null && checkBlock && BLOQUEADA.equals(oficina.getItBloqueo()) ? null : oficina;
	}

	@Override
	public Oficina getOficina(String oficina) {
		return get(oficina);
	}

	@Override
	public List<Oficina> getOficinas() {
		return consulta("from Oficina o order by o.cdEnRgProcesa", TODOS);
	}

	@Override
	public List<Oficina> getOficinasByFiltro(List<String> parametros, boolean checkBlock, int nroPagina,
			int totalPagina, List<CampoYOrdenamientoInterModelApi> criteriosDeOrden) {
		DetachedCriteria filtro = filtro();
		// A null or empty list applies no code restriction.
		if (parametros != null && !parametros.isEmpty()) {
			filtro.add(Restrictions.in("cdEnRgProcesa", parametros));
		}
		if (checkBlock) {
			// A null itBloqueo counts as not blocked; it is tested apart because ne never matches
			// null in SQL.
			filtro.add(Restrictions.or(Restrictions.isNull("itBloqueo"), Restrictions.ne("itBloqueo", BLOQUEADA)));
		}
		// Pages start at 1: nroPagina 3 with totalPagina 20 starts at row 40; a totalPagina of -1
		// turns paging off.
		return listar(criteria(filtro), criteriosDeOrden, (nroPagina - 1) * totalPagina, totalPagina);
	}
}
